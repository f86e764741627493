/*
 * Holds a logo's colour analysis as three flags. It also gives Java callers Coil's image-to-bitmap
 * conversion and the bitmap brightness test.
 */
package unnamed

import android.graphics.Bitmap
import coil3.Image
import coil3.toBitmap
import unnamed.ArtworkLoader.isBright

/** A logo's colours: bright, a transparent corner, enough saturated pixels (MultiTaskRunnable 7). */
data class LogoColors(val bright: Boolean, val transparentCorner: Boolean, val colorful: Boolean)

/** Bitmap helpers of the logo colour analysis. */
object LogoBitmaps {
    @JvmStatic
    fun toBitmap(image: Image): Bitmap = image.toBitmap()

    @JvmStatic
    fun isBright(bitmap: Bitmap): Boolean = bitmap.isBright()
}
