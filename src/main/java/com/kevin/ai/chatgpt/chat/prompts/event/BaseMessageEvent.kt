/*
 * Open event base carrying a nullable Response that stays null until assigned.
 */
package com.kevin.ai.chatgpt.chat.prompts.event

import com.kevin.ai.chatgpt.chat.prompts.data.Response

open class BaseMessageEvent {

    var response: Response<Any>? = null
}
