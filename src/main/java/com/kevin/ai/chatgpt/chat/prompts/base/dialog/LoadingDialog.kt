/*
 * Shows a themed loading dialog that neither back press nor an outside touch can close, so the
 * code that shows it must also dismiss it.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.databinding.DialogLoadingBinding

class LoadingDialog(
    context: Context
): Dialog(context, R.style.dialogTheme) {

    /**
     * Inflated when the dialog is constructed; onCreate then attaches its root.
     */
    private val dataBinding = DialogLoadingBinding.inflate(
        layoutInflater
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBinding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
