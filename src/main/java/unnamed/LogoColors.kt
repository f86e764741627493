package unnamed

import android.graphics.Bitmap
import coil3.Image
import coil3.toBitmap
import unnamed.ArtworkLoader.isBright

/** A logo's colours: bright, a transparent corner, enough saturated pixels (MultiTaskRunnable 7). */
data class m82(val bright: Boolean, val transparentCorner: Boolean, val colorful: Boolean)

/** Bitmap helpers of the logo colour analysis. */
object r82 {
    @JvmStatic
    fun k(image: Image): Bitmap = image.toBitmap()

    @JvmStatic
    fun e(bitmap: Bitmap): Boolean = bitmap.isBright()
}
