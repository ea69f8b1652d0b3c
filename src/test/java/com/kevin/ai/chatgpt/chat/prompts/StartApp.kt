/*
 * Runs the whole launch path under Robolectric against a Python server started as a child process.
 * Both of its file paths are relative, so it must run from the project root, and python3 must be
 * on the path. Each wait goes through idleUntil, which pumps the main looper so that Retrofit and
 * Glide callbacks land. The finally block stops the server even when a wait times out.
 */
package com.kevin.ai.chatgpt.chat.prompts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kevin.ai.chatgpt.chat.prompts.launcher.LauncherActivity
import com.kevin.ai.chatgpt.chat.prompts.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream
import java.net.Socket
import java.time.Duration

/**
 * Not a test of the suite: the README's start command runs it alone. It starts the stand-in prompt
 * server from stubs/, opens the app from the launcher intent as a phone would, lets the 2 s splash
 * pass, prints the prompts that the main screen lists, saves the screen as target/main-screen.png
 * and stops the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        val server = ProcessBuilder("python3", "stubs/server/prompt_server.py").inheritIO().start()
        try {
            // The Socket probe fails until the server listens on the port that baseUrl defaults
            // to; idleUntil retries it for about five seconds.
            idleUntil { runCatching { Socket("localhost", 8321).close() }.isSuccess }
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // setup() drives the activity through create, start and resume, as a real launch
            // would.
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
            // Robolectric's paused main looper runs delayed tasks only when its clock moves, so
            // the clock is advanced past the splash delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // MainActivity's onCreate sends the prompt request at once, so the server must already
            // be up.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            val grid = main.findViewById<RecyclerView>(R.id.recyclerview)!!
            idleUntil { grid.childCount > 0 }
            // Glide decodes off the main thread and posts the result back, so the first icon needs
            // a separate wait.
            idleUntil { grid.getChildAt(0).findViewById<ImageView>(R.id.iv_icon)!!.drawable != null }
            println("The main screen lists:")
            for (i in 0 until grid.childCount) {
                println("  " + grid.getChildAt(i).findViewById<TextView>(R.id.tv_name)!!.text)
            }
            val screen = main.window.decorView
            // The bitmap takes the decor view's measured size, which the device qualifiers above
            // set.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // PNG ignores the quality argument. The target/ directory must already exist, or
            // FileOutputStream throws.
            FileOutputStream("target/main-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/main-screen.png")
        } finally {
            // destroy ends the Python process even when a wait above threw.
            server.destroy()
        }
    }
}
