/*
 * Checks, with Robolectric's paused main looper, that the package's launch intent resolves to the
 * launcher activity. It then checks that the launcher waits two seconds before starting the main
 * screen and finishing itself. A last test shows that going back during that wait leaves nothing
 * to start later.
 */
package com.kevin.ai.chatgpt.chat.prompts.launcher

import android.os.Looper
import com.kevin.ai.chatgpt.chat.prompts.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun launcherIntentShowsSplashThenMainAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(LauncherActivity::class.java, intent).use { controller ->
            val launcher = controller.setup().get()
            assertEquals(LauncherActivity::class.java.name, intent.component!!.className)

            // Idling 1900 ms and then 100 ms more pins the delay: nothing has started at 1.9 s and
            // the main screen has started at exactly 2 s, so a shorter or longer delay fails one
            // of the two checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
            assertNull(shadowOf(launcher).nextStartedActivity)
            assertFalse(launcher.isFinishing)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
            assertTrue(launcher.isFinishing)
        }
    }

    @Test
    fun backDuringSplashOpensNothingLater() {
        Robolectric.buildActivity(LauncherActivity::class.java).use { controller ->
            val launcher = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            launcher.onBackPressedDispatcher.onBackPressed()
            // Back at 0.5 s, a full destroy, then 2000 ms of idling reaches 2.5 s in all, which is
            // past the moment the delayed start would have run.
            controller.pause().stop().destroy()

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            assertNull(shadowOf(launcher).nextStartedActivity)
        }
    }
}
