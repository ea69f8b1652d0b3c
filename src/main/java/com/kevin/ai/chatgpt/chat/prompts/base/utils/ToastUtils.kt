/*
 * Shows short toasts, by text or string resource, through the application context, so no Activity
 * is needed.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.utils

import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {

    fun showToast(text: String){
        Toast.makeText(CommonUtils.getContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun showToast(@StringRes textId: Int){
        Toast.makeText(CommonUtils.getContext(), textId, Toast.LENGTH_SHORT).show()
    }
}
