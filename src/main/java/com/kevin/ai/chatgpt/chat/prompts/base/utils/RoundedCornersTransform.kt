/*
 * A Glide bitmap transformation that paints the source through a rounded-rectangle path, curving
 * only the corners switched on by setNeedCorner. The four flags and the radius feed both the radii
 * array in transform and the key string. That key drives the disk cache key, equals and hashCode,
 * so two instances with equal settings count as one for Glide's caches. Call setNeedCorner before
 * handing the transform to Glide, because a later change alters its identity.
 */
package com.kevin.ai.chatgpt.chat.prompts.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the chosen corners of a picture by radius pixels and leaves the others square.
 */
class RoundedCornersTransform(context: Context, private val radius: Int) : BitmapTransformation() {

    /**
     * All four flags start false, so without setNeedCorner every radius is 0 and the picture comes
     * out square.
     */
    private var leftTop = false
    private var rightTop = false
    private var leftBottom = false
    private var rightBottom = false

    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size, not outWidth by outHeight. Only the path is painted,
        // so pixels cut off at the corners stay unpainted, and setHasAlpha lets them show as
        // transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The path spans the bitmap's own bounds, so the shader maps each source pixel onto itself
        // and CLAMP only matters at the edges.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Each corner takes an x and a y radius, clockwise from the top left.
        val radii = listOf(leftTop, rightTop, rightBottom, leftBottom)
            .flatMap { val r = if (it) radius.toFloat() else 0f; listOf(r, r) }
            .toFloatArray()
        val path = Path()
        // With radius 20 and only leftTop and rightBottom on, radii is 20,20,0,0,20,20,0,0: the
        // top-left and bottom-right corners curve, and the other two stay square.
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    private fun key(): String {
        return "RoundedCornersTransform($radius,$leftTop,$rightTop,$leftBottom,$rightBottom)"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.key() == key()
    }

    override fun hashCode(): Int {
        return key().hashCode()
    }
}
