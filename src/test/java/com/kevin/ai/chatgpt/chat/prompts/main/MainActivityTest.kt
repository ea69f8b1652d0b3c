/*
 * Drives the main screen against the test server, whose reply each test sets before the activity
 * is built, because the prompt list is asked for during setup. The first test expects a good reply
 * to become a two-column grid, and a tap on a cell to start the detail screen with that prompt.
 * The second expects a failed reply to show a toast and a refresh button that asks again. The
 * third walks the settings popup to the privacy page and to the store page.
 */
package com.kevin.ai.chatgpt.chat.prompts.main

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kevin.ai.chatgpt.chat.prompts.PROMPTS_JSON
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.TestServer
import com.kevin.ai.chatgpt.chat.prompts.base.utils.CommonUtils
import com.kevin.ai.chatgpt.chat.prompts.data.RetrofitUtils
import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo
import com.kevin.ai.chatgpt.chat.prompts.idleUntil
import com.kevin.ai.chatgpt.chat.prompts.prompt.PromptDetailActivity
import com.kevin.ai.chatgpt.chat.prompts.settings.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun loadedPromptsFillTwoColumnGridAndTapOpensDetail() {
        TestServer.answer(200, PROMPTS_JSON)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val grid = main.findViewById<RecyclerView>(R.id.recyclerview)!!
            // Waits for both prompts of PROMPTS_JSON to be bound before any check on the grid.
            idleUntil { grid.childCount == 2 }
            // Exactly one request, to the bare /prompts path with no query, so the screen neither
            // loads twice nor filters.
            assertEquals(listOf("/prompts"), TestServer.requests)
            assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
            // Child 1 reads Greeter and child 0 carries Poet, so the check also fixes which cell
            // holds which prompt.
            assertEquals("Greeter", grid.getChildAt(1).findViewById<TextView>(R.id.tv_name)!!.text.toString())

            grid.getChildAt(0).performClick()
            val detail = shadowOf(main).nextStartedActivity
            assertEquals(PromptDetailActivity::class.java.name, detail.component!!.className)
            // The tapped prompt travels as a Serializable extra under the key promptInfo, the same
            // key PromptDetailActivityTest builds its intent with.
            assertEquals("Poet", (detail.getSerializableExtra("promptInfo") as PromptInfo).name)
        }
    }

    @Test
    fun failedLoadShowsRefreshWhichLoadsAgain() {
        // An empty 500 reply stands for a failed load.
        TestServer.answer(500, "")
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val refresh = main.findViewById<View>(R.id.btn_refresh)!!
            idleUntil { refresh.visibility == View.VISIBLE }
            assertEquals(main.getString(R.string.request_fail_tip), ShadowToast.getTextOfLatestToast())

            TestServer.answer(200, PROMPTS_JSON)
            refresh.performClick()
            // Refresh hides itself at once, before the new reply has been handled.
            assertEquals(View.GONE, refresh.visibility)
            idleUntil { main.findViewById<RecyclerView>(R.id.recyclerview)!!.childCount == 2 }
        }
    }

    @Test
    fun settingsPopupOpensPrivacyPolicyAndStorePage() {
        // An empty list is enough here, because this test only needs the load to get past setup.
        TestServer.answer(200, "[]")
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.setup().get()
            val app = shadowOf(main.application)
            main.findViewById<View>(R.id.iv_more)!!.performClick()
            // The popup's tv_content row opens the privacy policy; further down, its tv_rate row
            // opens the store.
            app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_content)!!.performClick()
            val policy = shadowOf(main).nextStartedActivity
            assertEquals(RetrofitUtils.privacyUrl, policy.getStringExtra("url"))
            // The started intent is fed to a real WebActivity, so the url extra is checked end to
            // end: it is loaded into the WebView, and the back icon finishes the page.
            Robolectric.buildActivity(WebActivity::class.java, policy).use {
                val web = it.setup().get()
                assertEquals(RetrofitUtils.privacyUrl, shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
                web.findViewById<View>(R.id.iv_back)!!.performClick()
                assertTrue(web.isFinishing)
            }

            main.findViewById<View>(R.id.iv_more)!!.performClick()
            app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_rate)!!.performClick()
            val store = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // A market details link for the app's own id, pinned below to the package
            // com.android.vending.
            assertEquals("market://details?id=com.kevin.ai.chatgpt.chat.prompts", store.dataString)
            assertEquals("com.android.vending", store.`package`)

            // Where no store app is installed the start fails, and launchAppDetail answers false.
            app.checkActivities(true)
            assertFalse(CommonUtils.launchAppDetail(main, main.packageName))
        }
    }
}
