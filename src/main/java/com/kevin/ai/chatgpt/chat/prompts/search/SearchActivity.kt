/*
 * Lets the user type a search term, sends it to the prompt search service, and shows the matches
 * in a two-column grid; tapping a match opens its detail screen. The request is fire-and-forget:
 * RetrofitUtils is handed a SearchPromptListMessageEvent, and the result comes back on the main
 * thread through EventBus into processSearchPromptListEvent. search() and that handler share
 * isRequesting and loadingDialog. search() sets the flag and shows the dialog, and the handler
 * clears the flag and dismisses the dialog, so only one search is in flight at a time.
 */
package com.kevin.ai.chatgpt.chat.prompts.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.base.dialog.LoadingDialog
import com.kevin.ai.chatgpt.chat.prompts.base.utils.DialogUtils
import com.kevin.ai.chatgpt.chat.prompts.base.utils.ToastUtils
import com.kevin.ai.chatgpt.chat.prompts.data.Response
import com.kevin.ai.chatgpt.chat.prompts.data.RetrofitUtils
import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivitySearchBinding
import com.kevin.ai.chatgpt.chat.prompts.event.EventBusMessageEvent
import com.kevin.ai.chatgpt.chat.prompts.main.adapter.PromptsAdapter
import com.kevin.ai.chatgpt.chat.prompts.prompt.PromptDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity() {

    private lateinit var dataBinding: ActivitySearchBinding
    /**
     * True from the moment search() sends a request until its result event arrives; while it is
     * true, further taps on search are ignored.
     */
    private var isRequesting = false
    private lateinit var adapter: PromptsAdapter
    /**
     * Created on the first search and reused for later ones.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        fun startMe(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        initViews()
    }

    /**
     * Reports that this screen uses EventBus, which is the only path by which search results reach
     * processSearchPromptListEvent.
     */
    override fun isUseEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun processSearchPromptListEvent(event: EventBusMessageEvent.SearchPromptListMessageEvent) {
        val response = event.response as Response<MutableList<PromptInfo>>
        // The flag is reset and the dialog dismissed before the success check, so a failed search
        // still unlocks the next one.
        isRequesting = false
        DialogUtils.dismissDialog(loadingDialog)
        if(!response.success) {
            ToastUtils.showToast(R.string.search_fail_tip)
            return
        }
        // On success the grid is replaced with the new results, even when they are null or empty,
        // so stale matches from an earlier search are not kept.
        adapter.setList(response.obj)
        if(response.obj.isNullOrEmpty()) {
            ToastUtils.showToast(R.string.search_result_empty)
        }
    }

    private fun initViews() {
        dataBinding.ivBack.setOnClickListener {
            this@SearchActivity.finish()
        }

        dataBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(ss: Editable?) {
                val isEmpty = ss.isNullOrEmpty()
                // The clear button is shown only while the field holds text.
                dataBinding.ivClear.visibility = if(isEmpty) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        dataBinding.ivClear.setOnClickListener {
            dataBinding.etInput.text.clear()
        }
        dataBinding.ivSearch.setOnClickListener {
            val content = dataBinding.etInput.text.trim()
            // The trimmed text needs at least two characters; for example " a " trims to "a"
            // (length 1) and nothing is sent.
            if(content.length < 2) {
                return@setOnClickListener
            }
            search(content.toString())
        }

        adapter = PromptsAdapter()
        val gridLayoutManager  = GridLayoutManager(this, 2)
        dataBinding.recyclerview.layoutManager = gridLayoutManager
        dataBinding.recyclerview.adapter = adapter
        adapter.setOnClickListener {
            // The tapped prompt is passed on to the detail screen.
            PromptDetailActivity.startMe(this, it)
        }
    }

    private fun search(content: String) {
        if(isRequesting) return
        isRequesting = true
        showLoadingDialog()
        // The term is wrapped in the pattern before sending; for example "cat" is sent as
        // "like.%cat%".
        RetrofitUtils.getInstance().searchPrompt("like.%$content%", EventBusMessageEvent.SearchPromptListMessageEvent())
    }

    private fun showLoadingDialog() {
        // The dialog is created lazily so screens that never search don't build one.
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        DialogUtils.showDialog(loadingDialog)
    }
}
