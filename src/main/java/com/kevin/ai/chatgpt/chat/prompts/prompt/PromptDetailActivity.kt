/*
 * Shows a prompt template with each "%s" replaced by the matching example text, styled and
 * clickable, and lists the examples below it. stringBuilder and exampleList are shared state:
 * initViews and reset both rebuild stringBuilder from promptInfo.content and exampleList, and the
 * Copy button copies its current contents. Tapping a filled span or a listed example starts
 * EditExampleActivity with that example's index and REQUEST_CODE_EDIT. onActivityResult stores the
 * edited text at that index and rebuilds the view with reset(false). The Reset button calls
 * reset(true), which reloads the examples from promptInfo.
 */
package com.kevin.ai.chatgpt.chat.prompts.prompt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.kevin.ai.art.prompt.generator.base.BaseActivity
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.base.utils.CommonUtils
import com.kevin.ai.chatgpt.chat.prompts.base.utils.RoundedCornersTransform
import com.kevin.ai.chatgpt.chat.prompts.base.utils.ToastUtils
import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo
import com.kevin.ai.chatgpt.chat.prompts.data.bean.SpanInfo
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityPromptDetailBinding
import com.kevin.ai.chatgpt.chat.prompts.example.EditExampleActivity

class PromptDetailActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityPromptDetailBinding

    /**
     * Read from the "promptInfo" extra in initData; the cast fails if the extra is not a
     * PromptInfo.
     */
    private lateinit var promptInfo: PromptInfo

    /**
     * Holds the filled-in prompt, not the raw template, so Copy returns the text with the current
     * examples.
     */
    private val stringBuilder = StringBuilder()

    /**
     * The n-th entry fills the n-th "%s"; edits replace entries in place.
     */
    private val exampleList = mutableListOf<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_prompt_detail)

        initData()
        initViews()
    }

    private fun initData() {
        promptInfo = intent.getSerializableExtra("promptInfo") as PromptInfo
    }

    private fun initViews() {
        dataBinding.run {
            // Rounds all four corners of the icon by 10dp.
            val transform = RoundedCornersTransform(this@PromptDetailActivity, CommonUtils.dip2px(this@PromptDetailActivity, 10f))
            transform.setNeedCorner(true, true, true, true)
            Glide.with(this@PromptDetailActivity).asBitmap().load(promptInfo.imageUrl).transform(transform).into(ivIcon)

            tvName.text = promptInfo.name

            // A null examples list leaves exampleList empty.
            promptInfo.examples?.let {
                for (info in it) {
                    exampleList.add(info.content)
                }
            }

            val spanList = ArrayList<SpanInfo>()
            stringBuilder.clear()
            stringBuilder.append(promptInfo.content)
            var lastIndex = 0
            var index = 0
            // Replace each "%s" placeholder with the matching example and record where it lands
            while (true) {
                val start = stringBuilder.indexOf("%s", lastIndex)
                if (start > -1) {
                    val text = exampleList[index]
                    // Each start stays valid in the final string, because every later replacement
                    // lies after start + text.length.
                    val spanInfo = SpanInfo(text, start)
                    spanList.add(spanInfo)

                    // With content "Write a %s about %s" and examples ["poem", "cats"], the first
                    // "%s" at 8 becomes "poem" and lastIndex becomes 12. The next search then
                    // finds "%s" at 19, giving "Write a poem about cats".
                    stringBuilder.replace(start, start + 2, text)
                    // Searching from the end of the inserted text means a "%s" inside an example
                    // is not replaced again.
                    lastIndex = text.length + start
                    index++
                } else {
                    break
                }
            }

            val color = ContextCompat.getColor(this@PromptDetailActivity, R.color.theme)
            if (exampleList.isNotEmpty()) {
                val spannableString = SpannableString(stringBuilder)
                var index = 0
                for (info in spanList) {
                    // Two spans cover the same range: one sets the theme color and one handles
                    // taps. The loop index matches the exampleList index because spans are
                    // recorded in placeholder order.
                    spannableString.setSpan(UnderlineColorSpan(color), info.start, info.start + info.text.length, SPAN_INCLUSIVE_EXCLUSIVE)

                    spannableString.setSpan(MyClickSpan(info.text, index, this@PromptDetailActivity), info.start, info.start + info.text.length, SPAN_INCLUSIVE_EXCLUSIVE)
                    index++
                }
                tvContent.text = spannableString
                // Without LinkMovementMethod, taps on a ClickableSpan are not delivered.
                tvContent.movementMethod = LinkMovementMethod()
                generateExamples()
            } else {
                // With no examples, the raw content is shown and the example heading and Reset are
                // hidden.
                tvContent.text = promptInfo.content
                tvExampleName.visibility = View.GONE
                tvReset.visibility = View.GONE
            }

            btnCopy.setOnClickListener {
                CommonUtils.copy(this@PromptDetailActivity, stringBuilder.toString())
                ToastUtils.showToast(R.string.copied)
            }

            ivBack.setOnClickListener {
                finish()
            }

            tvEdit.setOnClickListener {
                // toString drops the spans, so the editor receives plain filled-in text.
                EditPromptActivity.startMe(this@PromptDetailActivity, tvContent.text.toString())
            }

            tvReset.setOnClickListener {
                reset(true)
            }
        }
    }

    private fun generateExamples() {
        dataBinding.run {
            // Clearing first keeps repeated calls from reset from duplicating the list.
            exampleLayout.removeAllViews()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = CommonUtils.dip2px(this@PromptDetailActivity, 10f)

            var index = 0
            exampleList.forEach { text ->
                val textView = layoutInflater.inflate(R.layout.layout_example, null) as TextView
                textView.text = text

                textView.layoutParams = params

                exampleLayout.addView(textView)
                // Copies the counter so each click listener keeps its own row index.
                val currentIndex = index
                textView.setOnClickListener {
                    EditExampleActivity.startMe(this@PromptDetailActivity, text, currentIndex, REQUEST_CODE_EDIT)
                }

                index++
            }
        }
    }

    /**
     * reset(true) discards edits and reloads examples from promptInfo; reset(false) keeps the
     * edited exampleList. If exampleList is empty, tvContent is left unchanged. The movement
     * method set in initViews still applies.
     */
    private fun reset(reset: Boolean) {
        if (reset) {
            exampleList.clear()
            promptInfo.examples?.let {
                for (info in it) {
                    exampleList.add(info.content)
                }
            }
        }

        val spanList = ArrayList<SpanInfo>()
        stringBuilder.clear()
        stringBuilder.append(promptInfo.content)
        var lastIndex = 0
        var index = 0
        // Replace each "%s" placeholder with the matching example and record where it lands
        while (true) {
            val start = stringBuilder.indexOf("%s", lastIndex)
            if (start > -1) {
                val text = exampleList[index]
                val spanInfo = SpanInfo(text, start)
                spanList.add(spanInfo)

                stringBuilder.replace(start, start + 2, text)
                lastIndex = text.length + start
                index++
            } else {
                break
            }
        }

        val color = ContextCompat.getColor(this, R.color.theme)
        if (exampleList.isNotEmpty()) {
            val spannableString = SpannableString(stringBuilder)
            var index = 0
            for (info in spanList) {
                spannableString.setSpan(UnderlineColorSpan(color), info.start, info.start + info.text.length, SPAN_INCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(MyClickSpan(info.text, index, this), info.start, info.start + info.text.length, SPAN_INCLUSIVE_EXCLUSIVE)
                index++
            }
            dataBinding.tvContent.text = spannableString
            generateExamples()
        }
    }


    /**
     * Only RESULT_OK is handled; requestCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        val example = data?.getStringExtra("example") ?: ""
        // A missing index defaults to -1, so the result is ignored.
        val index = data?.getIntExtra("index", -1) ?: -1
        if (index > -1) {
            exampleList[index] = example
            reset(false)
        }
    }

    private class UnderlineColorSpan(val color: Int) : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // The super call runs last, and UnderlineSpan's own drawing turns the underline on.
            // The span is therefore drawn underlined in the theme color.
            ds.isUnderlineText = false
            ds.color = color
            ds.isFakeBoldText = false
            super.updateDrawState(ds)
        }
    }

    private class MyClickSpan(val text: String, val index: Int, val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            EditExampleActivity.startMe(activity, text, index, REQUEST_CODE_EDIT)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so ClickableSpan's default link color is not applied, and the
            // color comes from UnderlineColorSpan.
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Passed to EditExampleActivity as the request code for edited-example results.
         */
        const val REQUEST_CODE_EDIT = 1

        fun startMe(context: Context, info: PromptInfo) {
            val intent = Intent(context, PromptDetailActivity::class.java)
            // Passed as a Serializable extra and read back with getSerializableExtra in initData.
            intent.putExtra("promptInfo", info)
            context.startActivity(intent)
        }
    }
}
