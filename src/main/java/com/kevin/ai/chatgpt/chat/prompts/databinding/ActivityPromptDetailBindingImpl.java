/*
 * Finds each of the nine views by id in the inflated root and passes them in the base
 * constructor's parameter order. Five arguments are TextViews and two are ImageViews, so
 * reordering among them would still compile but bind the wrong views. Every id must also exist, or
 * findViewById yields null.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kevin.ai.chatgpt.chat.prompts.R;

public class ActivityPromptDetailBindingImpl extends ActivityPromptDetailBinding {
  public ActivityPromptDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.btn_copy),
        root.findViewById(R.id.example_layout),
        root.findViewById(R.id.iv_back),
        root.findViewById(R.id.iv_icon),
        root.findViewById(R.id.tv_content),
        root.findViewById(R.id.tv_edit),
        root.findViewById(R.id.tv_example_name),
        root.findViewById(R.id.tv_name),
        root.findViewById(R.id.tv_reset));
  }
}
