/*
 * Shows a splash layout drawn edge to edge behind the system bars, then after two seconds opens
 * MainActivity and closes itself. The delayed step runs in a coroutine whose Job is kept so that
 * onDestroy can cancel it.
 */
package com.kevin.ai.chatgpt.chat.prompts.launcher

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityLauncherBinding
import com.kevin.ai.chatgpt.chat.prompts.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity : BaseActivity() {

    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        DataBindingUtil.setContentView<ActivityLauncherBinding>(
            this,
            R.layout.activity_launcher
        )
        // This scope is not tied to the activity lifecycle, so cancelling this Job is what stops
        // it. Leaving the screen early therefore prevents a late MainActivity launch.
        splashJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            MainActivity.startMe(this@LauncherActivity)
            finish()
        }
    }

    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }
}
