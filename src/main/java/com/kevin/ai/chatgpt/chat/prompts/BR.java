/*
 * Holds binding resource ids; its only id, _all, is 0.
 */
package com.kevin.ai.chatgpt.chat.prompts;

public class BR {
  public static final int _all = 0;
}
