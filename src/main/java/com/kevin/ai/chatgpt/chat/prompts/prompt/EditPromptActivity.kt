/*
 * Shows a prompt text in an editable field and copies the trimmed, possibly edited text to the
 * clipboard. startMe passes the text under the "prompt" extra, and onCreate must run initData
 * before initViews, because initViews reads promptText to fill the field.
 */
package com.kevin.ai.chatgpt.chat.prompts.prompt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.base.utils.CommonUtils
import com.kevin.ai.chatgpt.chat.prompts.base.utils.ToastUtils
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityEditPromptBinding

class EditPromptActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityEditPromptBinding

    /**
     * Set only in initData; reading it before initData runs throws because it is lateinit.
     */
    private lateinit var promptText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_prompt)

        initData()
        initViews()
    }

    private fun initData() {
        // A missing extra becomes an empty string, so the field starts blank.
        promptText = intent.getStringExtra("prompt") ?: ""
    }

    private fun initViews() {
        dataBinding.run {

            ivBack.setOnClickListener {
                finish()
            }

            etInput.setText(promptText)

            btnCopy.setOnClickListener {
                // Whitespace-only input counts as empty, so a toast is shown and nothing is
                // copied.
                if (etInput.text.trim().isEmpty()) {
                    ToastUtils.showToast(R.string.input_prompt)
                    return@setOnClickListener
                }

                CommonUtils.copy(this@EditPromptActivity, etInput.text.trim().toString())
                ToastUtils.showToast(R.string.copied)
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one initData reads.
         */
        fun startMe(context: Context, text: String) {
            val intent = Intent(context, EditPromptActivity::class.java)
            intent.putExtra("prompt", text)

            context.startActivity(intent)
        }
    }
}
