/*
 * The home screen shows prompts in a two-column grid fetched through RetrofitUtils, and it handles
 * the reply when a PromptListMessageEvent comes back over EventBus on the main thread. loadPrompts
 * hides the refresh button and fires the request. A failed reply shows a toast and brings the
 * button back, so a tap retries through the same path. Tapping a cell opens that prompt's detail
 * screen, and the search icon opens search. The more icon opens a popup whose two entries open the
 * privacy page in WebActivity or call CommonUtils.launchAppDetail with this package name.
 */
package com.kevin.ai.chatgpt.chat.prompts.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.base.utils.CommonUtils
import com.kevin.ai.chatgpt.chat.prompts.base.utils.ToastUtils
import com.kevin.ai.chatgpt.chat.prompts.data.Response
import com.kevin.ai.chatgpt.chat.prompts.data.RetrofitUtils
import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityMainBinding
import com.kevin.ai.chatgpt.chat.prompts.event.EventBusMessageEvent
import com.kevin.ai.chatgpt.chat.prompts.main.adapter.PromptsAdapter
import com.kevin.ai.chatgpt.chat.prompts.prompt.PromptDetailActivity
import com.kevin.ai.chatgpt.chat.prompts.search.SearchActivity
import com.kevin.ai.chatgpt.chat.prompts.settings.WebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityMainBinding
    private lateinit var adapter: PromptsAdapter

    companion object {
        fun startMe(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate registers this activity on EventBus, so it is subscribed before
        // loadPrompts sends the first request.
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // initViews has to run before any reply arrives, since processPromptListEvent uses
        // adapter.
        initViews()
        loadPrompts()
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processPromptListEvent(event: EventBusMessageEvent.PromptListMessageEvent) {
        // RetrofitUtils.request stores a Response of the prompt list in the event, and this cast
        // takes it back out.
        val response = event.response as Response<MutableList<PromptInfo>>
        // On failure the grid keeps whatever it already showed, and the refresh button reappears
        // for a retry.
        if (!response.success) {
            ToastUtils.showToast(R.string.request_fail_tip)
            dataBinding.btnRefresh.visibility = View.VISIBLE
            return
        }
        // A success with a null obj empties the grid, since setList treats null as no rows.
        adapter.setList(response.obj)
    }

    private fun initViews() {
        dataBinding.ivSearch.setOnClickListener {
            SearchActivity.startMe(this)
        }
        dataBinding.ivMore.setOnClickListener {
            showSettingPop()
        }
        dataBinding.btnRefresh.setOnClickListener {
            loadPrompts()
        }

        adapter = PromptsAdapter()
        // Two columns, so ten prompts fill five rows.
        dataBinding.recyclerview.layoutManager = GridLayoutManager(this, 2)
        dataBinding.recyclerview.adapter = adapter
        adapter.setOnClickListener {
            PromptDetailActivity.startMe(this, it)
        }
    }

    private fun loadPrompts() {
        // The button stays hidden while a request is in flight, until a failure shows it again.
        dataBinding.btnRefresh.visibility = View.GONE
        // A fresh event each time, because RetrofitUtils writes the reply into it before posting.
        RetrofitUtils.getInstance().getPromptList(EventBusMessageEvent.PromptListMessageEvent())
    }

    private fun showSettingPop() {
        val view = layoutInflater.inflate(R.layout.pop_setting, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each choice dismisses the popup first, so it is not left showing over this screen when
        // the next one opens.
        view.findViewById<View>(R.id.tv_content)!!.setOnClickListener {
            popupWindow.dismiss()
            WebActivity.startMe(this, RetrofitUtils.privacyUrl)
        }
        view.findViewById<View>(R.id.tv_rate)!!.setOnClickListener {
            popupWindow.dismiss()
            CommonUtils.launchAppDetail(this, packageName)
        }
        popupWindow.showAsDropDown(dataBinding.ivMore)
    }
}
