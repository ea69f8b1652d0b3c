/*
 * Holds a prompt's name, content and image URL, with optional mutable examples and tips.
 */
package com.kevin.ai.chatgpt.chat.prompts.data.bean

import java.io.Serializable

data class PromptInfo(
    val name: String,
    val content: String,
    val imageUrl: String,
    var examples: MutableList<ExampleInfo>? = null,
    val tips: String? = null
) : Serializable
