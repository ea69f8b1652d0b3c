/*
 * Pairs a piece of text with the integer offset where it starts.
 */
package com.kevin.ai.chatgpt.chat.prompts.data.bean

data class SpanInfo(
    val text: String,
    val start: Int
)
