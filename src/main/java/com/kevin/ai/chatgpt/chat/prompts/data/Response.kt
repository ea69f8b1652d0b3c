package com.kevin.ai.chatgpt.chat.prompts.data

/**
 * The outcome of a request: obj holds the answer when success is true.
 */
class Response<T>(
    val success: Boolean,
    val obj: T? = null
)
