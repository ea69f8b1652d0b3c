/*
 * Plain value pair of a name and an image URL, compared by both fields.
 */
package com.kevin.ai.chatgpt.chat.prompts.data.bean

data class SubData(val name: String, val imageUrl: String)
