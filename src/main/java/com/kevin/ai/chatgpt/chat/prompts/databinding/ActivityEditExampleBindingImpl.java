/*
 * Looks each view up by id in the inflated root and passes them in the base constructor's
 * parameter order. Every id must exist in the layout, since findViewById gives null for a missing
 * one.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kevin.ai.chatgpt.chat.prompts.R;

public class ActivityEditExampleBindingImpl extends ActivityEditExampleBinding {
  public ActivityEditExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.btn_ok),
        root.findViewById(R.id.et_input),
        root.findViewById(R.id.iv_back),
        root.findViewById(R.id.tv_clear));
  }
}
