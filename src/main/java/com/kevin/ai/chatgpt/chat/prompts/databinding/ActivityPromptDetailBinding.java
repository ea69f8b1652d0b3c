/*
 * Holds nine views of its layout: a copy button, a container for examples, back and icon images,
 * and five text views for content, edit, example name, name and reset. All are final and set once
 * from the lookups in ActivityPromptDetailBindingImpl, so each field keeps pointing at the same
 * view for the binding's life.
 */
package com.kevin.ai.chatgpt.chat.prompts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPromptDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExampleName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReset;

  protected ActivityPromptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy,
      LinearLayout exampleLayout,
      ImageView ivBack,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvEdit,
      TextView tvExampleName,
      TextView tvName,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.exampleLayout = exampleLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvExampleName = tvExampleName;
    this.tvName = tvName;
    this.tvReset = tvReset;
  }
}
