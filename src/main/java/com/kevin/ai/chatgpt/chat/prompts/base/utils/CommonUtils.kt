/*
 * Helpers for unit conversion, clipboard, package checks, activity lifecycle tests and opening a
 * store page. The three unit converters share one state, a DisplayMetrics cached on first use. The
 * lifecycle test first unwraps a context to its Activity through getRealContext, and DialogUtils
 * relies on that test.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import com.kevin.ai.chatgpt.chat.prompts.application.MyApp

object CommonUtils {

    /**
     * Filled by the first converter call and reused by all three afterwards, whatever context
     * later calls pass.
     */
    private var mDisplayMetrics: DisplayMetrics? = null

    /**
     * 将dip或dp值转换为px值
     * @param dpValue

     * @return int
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        if (mDisplayMetrics == null) {
            mDisplayMetrics = context.resources.displayMetrics
        }
        val scale: Float = mDisplayMetrics?.density ?: 0f
        // Adding 0.5 before truncating rounds to nearest: 7dp at density 1.5 is 10.5, plus 0.5 is
        // 11.0, so 11 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 将sp值转换为px值
     *
     * @param spValue
     *
     * @return int
     */
    fun sp2px(context: Context, spValue: Float): Int {
        if (mDisplayMetrics == null) {
            mDisplayMetrics = context.resources.displayMetrics
        }
        // scaledDensity includes the font scale: 14sp at 3.0 gives 42.5, truncated to 42.
        val fontScale = mDisplayMetrics?.scaledDensity ?: 0f
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 将px值转换为dip或dp值
     *
     * @param pxValue
     *
     * @return int
     */
    fun px2dip(context: Context, pxValue: Int): Int {
        if (mDisplayMetrics == null) {
            mDisplayMetrics = context.resources.displayMetrics
        }
        val scale: Float = mDisplayMetrics?.density ?: 0f
        // Same rounding in reverse: 45px at density 1.5 gives 30.5, so 30.
        return (pxValue / scale + 0.5).toInt()
    }

    /**
     * 拷贝到剪切版
     */
    fun copy(context: Context, text: String?) {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 判断某个包名的App是否安装
     */
    fun checkAppInstall(context: Context, packageName:String): Boolean{
        val packageManager = context.packageManager
        try {
            // getPackageInfo throws for a package it can't find, and the catch turns that into
            // false.
            val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
            return packageInfo != null
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Follows baseContext through nested ContextWrappers until it meets an Activity or a
     * non-wrapper, which is returned as is; null stays null.
     */
    fun getRealContext(context: Context?): Context? {
        if (context is FragmentActivity) {
            return context
        }
        if (context is Activity) {
            return context
        }
        return if (context is ContextWrapper) {
            getRealContext(context.baseContext)
        } else context
    }

    fun assertActivityDestroyed(context: Context?): Boolean {
        var context = context
        if (context == null) {
            return true
        }
        // Null or unresolvable contexts count as destroyed; a non-Activity context never does.
        context = getRealContext(context) ?: return true
        if (context is Activity) {
            // isDestroyed exists only from API 17, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed) {
                return true
            }
            if (context.isFinishing) {
                return true
            }
        }
        return false
    }

    fun getContext(): Context {
        return MyApp.app
    }

    fun launchAppDetail(context: Context,packName: String): Boolean {
        try {
            val uri = Uri.parse("market://details?id=$packName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Pins the intent to the Play Store app; NEW_TASK lets a non-Activity context start
            // it, and a missing store makes startActivity throw, giving false.
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
