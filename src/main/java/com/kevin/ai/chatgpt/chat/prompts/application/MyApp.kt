/*
 * Publishes the Application as MyApp.app once onCreate runs; reading it before then throws, since
 * the field is lateinit.
 */
package com.kevin.ai.chatgpt.chat.prompts.application

import android.app.Application

class MyApp : Application() {

    companion object {
        lateinit var app: MyApp
    }

    override fun onCreate() {
        super.onCreate()
        app = this
    }
}
