/*
 * Finds the back image and the WebView by id in the inflated root and passes them in constructor
 * order.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kevin.ai.chatgpt.chat.prompts.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_back),
        root.findViewById(R.id.webview));
  }
}
