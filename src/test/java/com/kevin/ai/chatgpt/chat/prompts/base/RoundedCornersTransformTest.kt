/*
 * Renders a plain red square through the transform and samples one pixel in each corner plus the
 * centre, then checks that the corner choice takes part in equality.
 */
package com.kevin.ai.chatgpt.chat.prompts.base

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.kevin.ai.chatgpt.chat.prompts.base.utils.RoundedCornersTransform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Robolectric really rasterize the path, so the sampled pixels hold
 * drawn values.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedCornersTransformTest {

    @Test
    fun roundsOnlyTheChosenCorners() {
        val app = RuntimeEnvironment.getApplication()
        val transform = RoundedCornersTransform(app, 20)
        // Only leftTop and rightBottom are on, so radii become 20,20,0,0,20,20,0,0, and the
        // top-left and bottom-right corners curve.
        transform.setNeedCorner(true, false, false, true)
        val picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The Context overload goes through the pool variant. The output sizes equal the
        // picture's, and the result wraps a new bitmap.
        val out = transform.transform(app, BitmapResource.obtain(picture, Glide.get(app).bitmapPool)!!, 100, 100).get()

        // Pixel (0,0) has its centre about 27.6 px from the arc's centre at (20,20), past the 20
        // px radius, so anti-aliasing leaves it at alpha 0.
        assertEquals(0, Color.alpha(out.getPixel(0, 0)))
        assertEquals(Color.RED, out.getPixel(99, 0))
        assertEquals(Color.RED, out.getPixel(0, 99))
        assertEquals(0, Color.alpha(out.getPixel(99, 99)))
        assertEquals(Color.RED, out.getPixel(50, 50))
        // Glide caches by transformation: other corners are another transformation.
        assertNotEquals(transform, RoundedCornersTransform(app, 20))
    }
}
