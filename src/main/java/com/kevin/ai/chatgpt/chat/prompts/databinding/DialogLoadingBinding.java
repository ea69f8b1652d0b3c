/*
 * Binding base for the loading dialog's layout, with no views held by id; the static inflate
 * method is its way in.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.kevin.ai.chatgpt.chat.prompts.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back unattached, so the caller must
    // place it, for example as dialog content.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
  }
}
