/*
 * Lets the user edit one example text and returns it to the caller as an activity result. startMe
 * packs the text and its index into the launch Intent. onCreate binds the layout, then initData
 * reads those extras before initViews fills the input, so that order matters. On confirm, the
 * trimmed text and the unchanged index go back with RESULT_OK. The back button finishes without
 * setting a result.
 */
package com.kevin.ai.chatgpt.chat.prompts.example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.base.utils.ToastUtils
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityEditExampleBinding

class EditExampleActivity : BaseActivity() {

    companion object {

        /**
         * The caller receives the result under this requestCode, and the index is echoed back
         * unchanged alongside the edited text.
         */
        fun startMe(activity: Activity, text: String, index: Int, requestCode: Int) {
            val intent = Intent(activity, EditExampleActivity::class.java)
            intent.putExtra("example", text)
            intent.putExtra("index", index)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var dataBinding: ActivityEditExampleBinding

    private lateinit var example: String

    /**
     * Stays -1 when no index extra was passed, and is returned as is.
     */
    private var index: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_example)
        initData()
        initViews()
    }

    private fun initData() {
        example = intent.getStringExtra("example") ?: ""
        index = intent.getIntExtra("index", -1)
    }

    private fun initViews() {
        dataBinding.ivBack.setOnClickListener {
            finish()
        }
        dataBinding.tvClear.setOnClickListener {
            dataBinding.etInput.text.clear()
        }
        dataBinding.etInput.setText(example)
        dataBinding.btnOk.setOnClickListener {
            // Whitespace-only input counts as empty, so it shows a toast and keeps the screen
            // open.
            val text = dataBinding.etInput.text.trim()
            if (text.isEmpty()) {
                ToastUtils.showToast(R.string.input_example)
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("example", text.toString())
            intent.putExtra("index", index)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
