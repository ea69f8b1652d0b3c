/*
 * Reads a text asset and returns only its first line, or null when the asset can't be opened or
 * read.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.utils

import android.content.Context
import java.io.IOException
import java.io.InputStream

object FileUtils {

    fun getAssetData(context: Context, name: String) : String ?{
        var ins: InputStream ?=null
        try {
            ins = context.assets.open(name)
            return ins.bufferedReader().use {
                // readLine returns null for an empty asset, so callers get null then too.
                it.readLine()
            }
        }catch (e: IOException){
            e.printStackTrace()
        }finally {
            try {
                ins?.close()
            }catch (e: IOException){
                e.printStackTrace()
            }
        }
        return null
    }
}
