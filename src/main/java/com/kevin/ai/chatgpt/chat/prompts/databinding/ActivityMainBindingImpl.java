/*
 * Looks the four views up by id in the inflated root. ivMore and ivSearch share a type, so
 * swapping their order here would still compile but bind the wrong views.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.kevin.ai.chatgpt.chat.prompts.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.btn_refresh),
        root.findViewById(R.id.iv_more),
        root.findViewById(R.id.iv_search),
        root.findViewById(R.id.recyclerview));
  }
}
