package com.kevin.ai.chatgpt.chat.prompts.data.bean

import java.io.Serializable

/**
 * Serializable, since it travels inside a PromptInfo extra.
 */
data class ExampleInfo(
    val content: String
) : Serializable
