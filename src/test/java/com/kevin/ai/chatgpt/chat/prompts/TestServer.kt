/*
 * Test fixtures shared across classes: a MockWebServer whose address becomes
 * RetrofitUtils.baseUrl, a sample prompt body, and a polling helper. A test calls answer to choose
 * the replies, triggers requests through the app, then checks requests and waits with idleUntil
 * while Robolectric's main looper delivers the callbacks.
 */
package com.kevin.ai.chatgpt.chat.prompts

import android.os.Looper
import com.kevin.ai.chatgpt.chat.prompts.data.RetrofitUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Two prompts as the server sends them: one with two placeholders and examples, one with none. */
const val PROMPTS_JSON = """[
  {"name": "Poet", "content": "Write a %s about %s.", "imageUrl": "http://localhost/poet.png",
   "examples": [{"content": "poem"}, {"content": "cats"}]},
  {"name": "Greeter", "content": "Say hello.", "imageUrl": "http://localhost/greeter.png"}
]"""

/**
 * One local HTTP server for the whole run, since RetrofitUtils is made once against its address.
 */
object TestServer {
    /** The paths asked for since the last answer() call, added on the server's thread. */
    val requests = CopyOnWriteArrayList<String>()

    /**
     * The server starts when TestServer is first touched. That must happen before
     * RetrofitUtils.getInstance is first called, or the app keeps the default address.
     */
    private val server = MockWebServer().apply {
        start()
        RetrofitUtils.baseUrl = url("/").toString()
    }

    /** From now on every request gets this status and body; code 0 drops the connection. */
    fun answer(code: Int, body: String) {
        requests.clear()
        // Only requests dispatched after this swap see the new code and body, which the dispatcher
        // captures.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request.path!!)
                // DISCONNECT_AT_START closes the socket before any reply, which OkHttp reports as
                // an IOException, sending RetrofitUtils down its onFailure branch.
                if (code == 0) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                return MockResponse().setResponseCode(code).setBody(body)
            }
        }
    }
}

/** Runs the main looper until the condition holds, while OkHttp's thread answers. */
fun idleUntil(condition: () -> Boolean) {
    // 200 rounds with 25 ms sleeps allow about five seconds, plus idle time, before the wait
    // fails.
    repeat(200) {
        // Runs the tasks already queued on the paused main looper, including callbacks posted from
        // OkHttp's thread.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("the condition never held")
}
