/*
 * Lets a screen opt into EventBus delivery by overriding isUseEventBus. Registration happens in
 * onCreate and unregistration in onDestroy.
 */
package com.kevin.ai.art.prompt.generator.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus

open class BaseActivity : FragmentActivity() {

    /**
     * An activity that subscribes to EventBus events answers true, and is registered while it
     * lives.
     */
    open fun isUseEventBus(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUseEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The answer is asked again here, so it must not change while the activity lives, or the
        // register and unregister calls would not pair up.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
