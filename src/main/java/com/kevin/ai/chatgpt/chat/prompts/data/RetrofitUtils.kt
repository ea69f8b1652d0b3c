/*
 * Fetches prompt lists from the prompt server and hands each result back by filling in the
 * caller's event and posting it on EventBus, never by returning it. getPromptList and searchPrompt
 * differ only in the name query, and both funnel into request, so subscribers tell replies apart
 * by the event's type. One shared instance is built lazily by getInstance, and its service binds
 * whatever baseUrl holds at that moment, so baseUrl has to be set before that first call to steer
 * requests.
 */
package com.kevin.ai.chatgpt.chat.prompts.data

import com.kevin.ai.chatgpt.chat.prompts.data.bean.PromptInfo
import com.kevin.ai.chatgpt.chat.prompts.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class RetrofitUtils private constructor() {

    private interface PromptService {
        /**
         * A null name asks for every prompt; otherwise a filter such as "like.%cat%".
         */
        @GET("prompts")
        fun getPrompts(@Query("name") name: String?): Call<MutableList<PromptInfo>>
    }

    private val service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PromptService::class.java)

    fun getPromptList(event: BaseMessageEvent) {
        // Retrofit leaves a null @Query value out of the URL, so this request carries no name
        // filter at all.
        request(service.getPrompts(null), event)
    }

    fun searchPrompt(name: String, event: BaseMessageEvent) {
        request(service.getPrompts(name), event)
    }

    /**
     * The answer, or the failure, is set on the event, which is then posted on EventBus.
     */
    private fun request(call: Call<MutableList<PromptInfo>>, event: BaseMessageEvent) {
        // The event is written to and posted as it is, so each call needs its own event object;
        // sharing one would let a later reply overwrite an earlier one.
        call.enqueue(object : Callback<MutableList<PromptInfo>> {
            override fun onResponse(call: Call<MutableList<PromptInfo>>, response: retrofit2.Response<MutableList<PromptInfo>>) {
                // A non-2xx status gives success false, and Retrofit's body() is then null, so obj
                // stays null.
                event.response = Response(response.isSuccessful, response.body())
                EventBus.getDefault().post(event)
            }

            override fun onFailure(call: Call<MutableList<PromptInfo>>, t: Throwable) {
                // Connection errors and bodies that Gson cannot parse arrive here, leaving obj
                // null.
                event.response = Response(false)
                EventBus.getDefault().post(event)
            }
        })
    }

    companion object {
        /**
         * The prompt server: the stand-in on this machine unless the prompts.server property names
         * another. Read when the instance is made.
         */
        var baseUrl: String = System.getProperty("prompts.server") ?: "http://localhost:8321/"

        /**
         * A getter, so it is recomputed on each read and follows later changes to baseUrl, unlike
         * the service.
         */
        val privacyUrl: String
            get() = baseUrl + "privacy.html"

        private var instance: RetrofitUtils? = null

        fun getInstance(): RetrofitUtils {
            // The first call builds the instance and binds baseUrl; every later call returns that
            // same instance.
            return instance ?: RetrofitUtils().also { instance = it }
        }
    }
}
