/*
 * Tests the search screen against the test server. A query of at least two characters, after
 * trimming, is sent as a name filter and its results fill the grid, while a shorter one sends
 * nothing. A loading dialog shows while the request is out, and an empty or failed answer ends in
 * a toast.
 */
package com.kevin.ai.chatgpt.chat.prompts.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.kevin.ai.chatgpt.chat.prompts.PROMPTS_JSON
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.TestServer
import com.kevin.ai.chatgpt.chat.prompts.base.dialog.LoadingDialog
import com.kevin.ai.chatgpt.chat.prompts.idleUntil
import com.kevin.ai.chatgpt.chat.prompts.prompt.PromptDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchAsksForNamesLikeTheTextAndFillsGrid() {
        TestServer.answer(200, PROMPTS_JSON)
        Robolectric.buildActivity(SearchActivity::class.java).use { controller ->
            val search = controller.setup().get()
            val input = search.findViewById<EditText>(R.id.et_input)!!
            val clear = search.findViewById<View>(R.id.iv_clear)!!
            // The surrounding spaces are dropped before searching, so the sent filter holds Po
            // alone.
            input.setText(" Po ")
            assertEquals(View.VISIBLE, clear.visibility)

            search.findViewById<View>(R.id.iv_search)!!.performClick()
            // The dialog is checked right after the tap, while the request is out, and is found
            // closed once the grid fills.
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading is LoadingDialog && loading.isShowing)
            val grid = search.findViewById<RecyclerView>(R.id.recyclerview)!!
            idleUntil { grid.childCount == 2 }
            // %25 is the URL encoding of %, so the filter is like.%Po%, a match on Po anywhere in
            // the name.
            assertEquals(listOf("/prompts?name=like.%25Po%25"), TestServer.requests)
            assertFalse(loading.isShowing)
            grid.getChildAt(0).performClick()
            assertEquals(PromptDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

            clear.performClick()
            assertEquals("", input.text.toString())
            assertEquals(View.GONE, clear.visibility)
        }
    }

    @Test
    fun shortSearchSendsNothingAndEmptyOrFailedSearchToasts() {
        TestServer.answer(200, "[]")
        Robolectric.buildActivity(SearchActivity::class.java).use { controller ->
            val search = controller.setup().get()
            val input = search.findViewById<EditText>(R.id.et_input)!!
            val searchIcon = search.findViewById<View>(R.id.iv_search)!!
            input.setText(" a ")
            searchIcon.performClick()
            // No dialog was shown and no request was recorded, so the one-character query, a after
            // trimming, stops before loading begins.
            assertNull(ShadowDialog.getLatestDialog())
            assertTrue(TestServer.requests.isEmpty())

            input.setText("zz")
            searchIcon.performClick()
            // zz is two characters, long enough to send, and the empty [] reply gives
            // search_result_empty.
            idleUntil { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_result_empty) }

            // The reply set with status 0 is expected to end in search_fail_tip, the failure
            // toast.
            TestServer.answer(0, "")
            searchIcon.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_fail_tip) }
        }
    }
}
