/*
 * Holds the four views of its layout: a confirm button, a text input, a back image and a clear
 * text. They are final fields set once by the constructor, from the lookups that
 * ActivityEditExampleBindingImpl makes in the inflated root.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditExampleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClear;

  protected ActivityEditExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk,
      EditText etInput,
      ImageView ivBack,
      TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.tvClear = tvClear;
  }
}
