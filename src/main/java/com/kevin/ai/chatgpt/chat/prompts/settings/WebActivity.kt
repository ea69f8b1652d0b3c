/*
 * Shows a web page in an in-app WebView with a back button, where the page address comes from the
 * "url" extra that startMe puts on the intent. onCreate runs initData before initViews because
 * loadUrl reads the lateinit url, which would throw if it were not yet assigned.
 */
package com.kevin.ai.chatgpt.chat.prompts.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityWebBinding

class WebActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityWebBinding
    private lateinit var url: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        initData()
        initViews()
    }

    private fun initData() {
        // A missing extra becomes an empty string, so loadUrl still receives a non-null value.
        url = intent.getStringExtra("url") ?: ""
    }

    private fun initViews() {
        dataBinding.ivBack.setOnClickListener {
            this@WebActivity.finish()
        }

        val webSettings = dataBinding.webview.settings
        // Together with loadWithOverviewMode, this makes the WebView honor the page's viewport and
        // zoom out so that wide pages fit the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        dataBinding.webview.loadUrl(url)
    }

    companion object {

        fun startMe(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
