/*
 * Holds the three views of its layout: a copy button, a text input and a back image. They are
 * final fields set once by the constructor, from the lookups made in
 * ActivityEditPromptBindingImpl.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditPromptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  protected ActivityEditPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy,
      EditText etInput,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.etInput = etInput;
    this.ivBack = ivBack;
  }
}
