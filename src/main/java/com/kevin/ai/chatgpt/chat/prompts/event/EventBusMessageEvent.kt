/*
 * Nests two event subclasses that add nothing but a distinct type over BaseMessageEvent's
 * response.
 */
package com.kevin.ai.chatgpt.chat.prompts.event

class EventBusMessageEvent {

    class PromptListMessageEvent : BaseMessageEvent()

    class SearchPromptListMessageEvent : BaseMessageEvent()
}
