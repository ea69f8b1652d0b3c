/*
 * Exercises the prompt detail screen and its two editors, which pass data through intent extras
 * and activity results. The fixture prompt has two %s placeholders and two examples. The screen is
 * expected to fill the placeholders with the examples, mark each filled span, list the examples as
 * rows, and start the example editor for a tapped span or row. Edits come back through
 * receiveResult, are trimmed, and replace one example by index, while reset restores the
 * originals. The prompt editor and the copy button put trimmed text on the clipboard.
 */
package com.kevin.ai.chatgpt.chat.prompts.prompt

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kevin.ai.chatgpt.chat.prompts.R
import com.kevin.ai.chatgpt.chat.prompts.data.bean.ExampleInfo
import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo
import com.kevin.ai.chatgpt.chat.prompts.example.EditExampleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PromptDetailActivityTest {

    /**
     * The examples fill the %s slots in order, poem first and cats second, giving Write a poem
     * about cats.
     */
    private val poet = PromptInfo("Poet", "Write a %s about %s.", "http://localhost/poet.png",
        mutableListOf(ExampleInfo("poem"), ExampleInfo("cats")))

    /**
     * Builds the detail screen the way MainActivity starts it, with the prompt as the promptInfo
     * extra, and runs setup so the views exist.
     */
    private fun detail(info: PromptInfo) = Robolectric.buildActivity(PromptDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PromptDetailActivity::class.java).putExtra("promptInfo", info)).setup()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Reads the example rows, each a TextView child of example_layout, in display order.
     */
    private fun Activity.rows() = findViewById<LinearLayout>(R.id.example_layout)!!.let { layout ->
        (0 until layout.childCount).map { layout.getChildAt(it) as TextView }
    }

    /**
     * Returns the first clip item's text; the !! fails the test when nothing has been copied.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun placeholdersShowTheirExamplesUnderlinedInThemeColourAndTappable() {
        detail(poet).use { controller ->
            val detail = controller.get()
            assertEquals("Poet", detail.text(R.id.tv_name))
            val content = detail.findViewById<TextView>(R.id.tv_content)!!
            assertEquals("Write a poem about cats.", content.text.toString())
            val text = content.text as Spanned
            // getSpans gives no fixed order, so the spans are sorted by start before they are
            // compared.
            val underlines = text.getSpans(0, text.length, UnderlineSpan::class.java).sortedBy { text.getSpanStart(it) }
            // Offsets in the filled text: Write a plus its space is 8 characters, so poem spans 8
            // to 12; Write a poem about plus its space is 19, so cats spans 19 to 23.
            assertEquals(listOf(8 to 12, 19 to 23), underlines.map { text.getSpanStart(it) to text.getSpanEnd(it) })
            val paint = TextPaint()
            // updateDrawState shows how the span paints: underlined, and in the theme colour.
            underlines[0].updateDrawState(paint)
            assertTrue(paint.isUnderlineText)
            assertEquals(ContextCompat.getColor(detail, R.color.theme), paint.color)
            assertEquals(listOf("poem", "cats"), detail.rows().map { it.text.toString() })

            // Taps the second filled span, found by its start of 19, which should open the example
            // editor for a result.
            text.getSpans(0, text.length, ClickableSpan::class.java).first { text.getSpanStart(it) == 19 }.onClick(content)
            val edit = shadowOf(detail).nextStartedActivityForResult
            assertEquals("cats", edit.intent.getStringExtra("example"))
            // The index tells the returned result which example to replace; the default of -1
            // makes a missing extra fail.
            assertEquals(1, edit.intent.getIntExtra("index", -1))
        }
    }

    @Test
    fun copyPutsTheFilledPromptOnTheClipboard() {
        detail(poet).use { controller ->
            controller.get().findViewById<View>(R.id.btn_copy)!!.performClick()
            assertEquals("Write a poem about cats.", clipboard())
            assertEquals(controller.get().getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun editedExampleComesBackTrimmedAndResetBringsTheOriginalBack() {
        detail(poet).use { controller ->
            val detail = controller.get()
            // Tapping the second row starts the same editor as tapping its span, under
            // REQUEST_CODE_EDIT.
            detail.rows()[1].performClick()
            val edit = shadowOf(detail).nextStartedActivityForResult
            assertEquals(PromptDetailActivity.REQUEST_CODE_EDIT, edit.requestCode)
            Robolectric.buildActivity(EditExampleActivity::class.java, edit.intent).use {
                val editor = it.setup().get()
                val input = editor.findViewById<EditText>(R.id.et_input)!!
                assertEquals("cats", input.text.toString())
                // Leading spaces and a trailing newline test the trim: the detail must get dogs,
                // not the raw text.
                input.setText("  dogs \n")
                editor.findViewById<View>(R.id.btn_ok)!!.performClick()
                assertTrue(editor.isFinishing)
                // Robolectric does not pass results between separately built activities, so the
                // editor's result code and intent are handed to the detail under the original
                // request.
                shadowOf(detail).receiveResult(edit.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            }
            assertEquals("Write a poem about dogs.", detail.text(R.id.tv_content))
            // Only row 1 changes; row 0 keeps poem.
            assertEquals("dogs", detail.rows()[1].text.toString())

            // Back from the editor leaves the detail as it was.
            shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_CANCELED, null)
            assertEquals("Write a poem about dogs.", detail.text(R.id.tv_content))

            // Reset drops the edit and rebuilds both the text and the rows from the original
            // examples.
            detail.findViewById<View>(R.id.tv_reset)!!.performClick()
            assertEquals("Write a poem about cats.", detail.text(R.id.tv_content))
            assertEquals(listOf("poem", "cats"), detail.rows().map { it.text.toString() })
        }
    }

    @Test
    fun promptEditorCopiesItsTrimmedText() {
        detail(poet).use { controller ->
            val detail = controller.get()
            detail.findViewById<View>(R.id.tv_edit)!!.performClick()
            // tv_edit starts the prompt editor with a plain start, not for a result, carrying the
            // filled prompt.
            Robolectric.buildActivity(EditPromptActivity::class.java, shadowOf(detail).nextStartedActivity).use {
                val editor = it.setup().get()
                val input = editor.findViewById<EditText>(R.id.et_input)!!
                assertEquals("Write a poem about cats.", input.text.toString())
                // The editor copies its own trimmed input, not the detail's prompt.
                input.setText("  Write a haiku. ")
                editor.findViewById<View>(R.id.btn_copy)!!.performClick()
                assertEquals("Write a haiku.", clipboard())
                assertEquals(editor.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun emptyInputsToastAndAPromptWithoutExamplesShowsAsItIs() {
        // Built straight from an intent with the example and index extras, the editor needs no
        // detail screen behind it.
        Robolectric.buildActivity(EditExampleActivity::class.java,
            Intent().putExtra("example", "cats").putExtra("index", 0)).use {
            val editor = it.setup().get()
            editor.findViewById<View>(R.id.tv_clear)!!.performClick()
            assertEquals("", editor.text(R.id.et_input))
            // OK on an empty input is refused with a toast and leaves the editor open.
            editor.findViewById<View>(R.id.btn_ok)!!.performClick()
            assertEquals(editor.getString(R.string.input_example), ShadowToast.getTextOfLatestToast())
            assertFalse(editor.isFinishing)
        }
        // A prompt of only spaces is refused like an empty one.
        Robolectric.buildActivity(EditPromptActivity::class.java, Intent().putExtra("prompt", "   ")).use {
            val editor = it.setup().get()
            editor.findViewById<View>(R.id.btn_copy)!!.performClick()
            assertEquals(editor.getString(R.string.input_prompt), ShadowToast.getTextOfLatestToast())
        }
        // A prompt built without the examples argument and with no %s is shown unchanged, and the
        // example heading and reset link are hidden.
        detail(PromptInfo("Greeter", "Say hello.", "http://localhost/greeter.png")).use { controller ->
            val detail = controller.get()
            assertEquals("Say hello.", detail.text(R.id.tv_content))
            assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_example_name)!!.visibility)
            assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_reset)!!.visibility)
            assertTrue(detail.rows().isEmpty())
        }
    }
}
