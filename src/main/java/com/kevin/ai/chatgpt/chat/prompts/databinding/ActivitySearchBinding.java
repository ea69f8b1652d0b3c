/*
 * Holds the search layout's text input, its back, clear and search icons, and its result list. The
 * fields are final and set once from the lookups in ActivitySearchBindingImpl, so they keep
 * pointing at the same views for the binding's life.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerview;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      ImageView ivBack,
      ImageView ivClear,
      ImageView ivSearch,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
  }
}
