/*
 * Holds the main layout's refresh button, its more and search icons, and the prompt grid.
 * MainActivity obtains this binding from DataBindingUtil.setContentView and wires all four:
 * refresh reloads, the icons open search and the settings popup, and the grid takes
 * PromptsAdapter.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh,
      ImageView ivMore,
      ImageView ivSearch,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
  }
}
