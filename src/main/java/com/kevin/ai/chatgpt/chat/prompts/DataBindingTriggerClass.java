/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.kevin.ai.chatgpt.chat.prompts;

public class DataBindingTriggerClass {
}
