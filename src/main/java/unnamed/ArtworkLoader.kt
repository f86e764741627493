/*
 * Turns remote or local images, SVG ones in particular, into opaque PNG files in the app cache and
 * hands out content URIs for them through ArtworkProvider. Downloads and copies run through one
 * lazily built Coil ImageLoader with SVG decoding. drawToBitmap turns the decoded image into a
 * software bitmap, and renderWithBackground fills in a contrasting background behind it.
 * toMediaFile maps an SVG file name to its PNG name, so rasterizeSvg and getLogoUri agree on where
 * the PNG lives. prefetch does nothing until getImageLoader has run once, since that call is what
 * records loaderContext.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.collection.LruCache
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.svg.SvgDecoder
import com.sydavio.aerial.ArtworkProvider
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

object ArtworkLoader {
    // Shared loader, created on first use.
    @Volatile
    var cachedLoader: ImageLoader? = null
    /**
     * Holds at most 25 entries and evicts the least recently used one when a 26th is added.
     */
    val artworkCache = LruCache<String, Uri>(25)
    /**
     * Holds the application context saved when the shared loader is built, and stays null before
     * that.
     */
    @Volatile
    var loaderContext: Context? = null

    /**
     * Names of subdirectories under the app cache directory; the same names are passed to
     * ArtworkProvider.contentUri.
     */
    private const val LOGO_CACHE_DIR = "logos"
    private const val ARTWORK_CACHE_DIR = "registry_artwork"

    /**
     * Fetches SVG or plain-http artwork, draws it onto a background and caches it as PNG.
     * Returns a content URI for the cached file, or null.
     */
    suspend fun cacheArtwork(context: Context, artworkUrl: String): Uri? {
        // Checks only the prefix, so both http and https pass here.
        if (!artworkUrl.startsWith("http")) return null

        val path = artworkUrl.substringBefore('?').lowercase(Locale.US)
        val isSvg = path.endsWith(".svg")
        val useProxy = artworkUrl.startsWith("http://")

        // Only SVG paths or plain http URLs are handled; an https URL whose path ends in .png
        // returns null, while one ending in .SVG?v=2 passes because the query is cut off and the
        // path lowercased first.
        if (!isSvg && !useProxy) {
            return null
        }

        val cacheDir = File(context.cacheDir, ARTWORK_CACHE_DIR)
        // The unsigned hash keeps file names non-negative; a hash of -1 becomes 4294967295.png.
        val targetFile = File(
            cacheDir,
            (artworkUrl.hashCode().toLong() and 0xffffffffL).toString() + ".png"
        )

        // A file at the target name is treated as complete, because writes only ever land there by
        // rename.
        if (targetFile.exists()) {
            return ArtworkProvider.contentUri(context, ARTWORK_CACHE_DIR, targetFile.name)
        }

        try {
            val request = ImageRequest.Builder(context)
                .data(artworkUrl)
                .allowHardware(false)
                .build()

            // A download that takes longer than 3000 ms gives null, and so does a non-success
            // result; both return null.
            val result = withTimeoutOrNull(3000) {
                getImageLoader(context).execute(request)
            } as? coil3.request.SuccessResult ?: return null

            val finalBitmap = renderWithBackground(result.image, context)

            // Write to a temp file, then rename it into place
            cacheDir.mkdirs()
            // A random suffix keeps concurrent calls for the same URL from writing into one temp
            // file.
            val tempFile = File(cacheDir, targetFile.name + ".${UUID.randomUUID()}.tmp")
            FileOutputStream(tempFile).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }

            if (tempFile.renameTo(targetFile)) {
                return ArtworkProvider.contentUri(context, ARTWORK_CACHE_DIR, targetFile.name)
            }

            // If the rename fails, the temp file is removed and a target that already exists is
            // still served.
            tempFile.delete()
            if (targetFile.exists()) {
                return ArtworkProvider.contentUri(context, ARTWORK_CACHE_DIR, targetFile.name)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Copies data from a Uri to a private file.
     */
    suspend fun copyUriToFile(context: Context, uri: Uri, destDir: File): File? {
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.getType(uri)

        val mimeExtension = mimeType?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        }?.lowercase(Locale.US)

        // The MIME type wins; otherwise the extension comes from the last path segment, and "img"
        // is used when neither gives one.
        val extension = mimeExtension ?: uri.lastPathSegment
            ?.getSafeExtension() ?: "img"

        // Returns null only when the resolver gives no stream; other failures propagate.
        val inputStream = contentResolver.openInputStream(uri) ?: return null
        inputStream.use { input ->
            val file = File(destDir, UUID.randomUUID().toString() + "." + extension)
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }

            // Any PNG is written beside the copy under the toMediaFile name, while the copied file
            // itself is what gets returned.
            rasterizeSvg(context, file)

            return file
        }
    }

    /**
     * Checks if the file is an SVG and converts it to a media-compatible PNG.
     */
    suspend fun rasterizeSvg(context: Context, file: File): File {
        val extension = file.extension.lowercase(Locale.US)
        if (extension != "svg") return file

        val mediaFile = toMediaFile(file)
        // A PNG that already exists is reused without decoding again; unlike cacheArtwork, this
        // path has no timeout.
        if (mediaFile.exists()) return mediaFile

        return try {
            val request = ImageRequest.Builder(context)
                .data(file)
                .allowHardware(false)
                .build()

            val loader = getImageLoader(context)
            val result = loader.execute(request) as? coil3.request.SuccessResult ?: return file

            val finalBitmap = renderWithBackground(result.image, context)

            FileOutputStream(mediaFile).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            mediaFile
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the caller gets the original SVG file back.
            file
        }
    }

    fun String.getSafeExtension(): String? {
        val ext = substringAfterLast('.', "").lowercase(Locale.US)
        // "photo.JPEG" gives "jpeg", "noext" gives null, and "x.backup" gives null because six
        // letters exceed the limit of five.
        return ext.ifBlank { null }?.takeIf { it.length <= 5 }
    }

    fun android.graphics.Bitmap.isBright(): Boolean {
        val pixels = IntArray(width * height)
        getPixels(pixels, 0, width, 0, 0, width, height)
        var luminance = 0.0
        var count = 0
        for (p in pixels) {
            // Nearly transparent pixels are skipped so empty areas do not pull the average toward
            // black.
            if (Color.alpha(p) < 32) continue
            luminance += 0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p)
            count++
        }
        // Returns true when the mean luma is above half of 255; a fully transparent image returns
        // false.
        return count > 0 && luminance / count > 127.5
    }

    /**
     * Returns a content URI for the logo's media file, or null if that file does not exist.
     */
    fun getLogoUri(context: Context, logoFile: File): Uri? {
        val mediaFile = toMediaFile(logoFile)
        return if (mediaFile.exists()) {
            ArtworkProvider.contentUri(context, LOGO_CACHE_DIR, mediaFile.name)
        } else null
    }

    fun getImageLoader(context: Context): ImageLoader {
        return cachedLoader ?: ImageLoader.Builder(context.applicationContext).components {
            add(SvgDecoder.Factory())
        }.build().also { newInstance ->
            cachedLoader = newInstance
            loaderContext = context.applicationContext
        }
    }

    /**
     * Returns a randomly named file in [directory] for an image from [url].
     */
    fun createImageFile(url: String, directory: File): File {
        val parsed = "image/png"
        val type = parsed.substringBefore(';').trim()

        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(type)
            ?.lowercase(Locale.US)
            ?: URL(url).path.getSafeExtension() ?: "img"

        return File(directory, UUID.randomUUID().toString() + "." + extension)
    }

    fun toMediaFile(file: File): File {
        val extension = file.extension.lowercase(Locale.US)
        // "logo.v2.svg" becomes "logo_media.png", because the name is cut at the first dot; other
        // files map to themselves.
        return if (extension == "svg") {
            val pngName = file.name.substringBefore(".") + "_media.png"
            File(file.parentFile, pngName)
        } else {
            file
        }
    }

    fun renderWithBackground(drawable: coil3.Image, context: Context): android.graphics.Bitmap {
        val vectorBitmap = drawToBitmap(drawable)
        val isBright = vectorBitmap.isBright()
        // Bright artwork gets a dark background and dark artwork a light one; from API 31 on,
        // system neutral palette colors are used.
        val bgColor = if (Build.VERSION.SDK_INT >= 31) {
            context.getColor(
                if (isBright) android.R.color.system_neutral1_900 else android.R.color.system_neutral1_50
            )
        } else {
            if (isBright) 0xFF1D1B20.toInt() else Color.WHITE
        }

        val outBitmap = android.graphics.Bitmap.createBitmap(
            vectorBitmap.width,
            vectorBitmap.height,
            android.graphics.Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(outBitmap)
        canvas.drawColor(bgColor)
        canvas.drawBitmap(vectorBitmap, 0f, 0f, null)
        return outBitmap
    }

    fun drawToBitmap(drawable: coil3.Image): android.graphics.Bitmap {
        // Images that report no positive size are drawn at 512 by 512.
        val width = drawable.width.takeIf { it > 0 } ?: 512
        val height = drawable.height.takeIf { it > 0 } ?: 512
        val outputBitmap = android.graphics.Bitmap.createBitmap(
            width,
            height,
            android.graphics.Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(outputBitmap)

        // Hardware bitmaps cannot be drawn on a software canvas, so a software copy is drawn
        // instead.
        if (drawable is coil3.BitmapImage && drawable.bitmap.config == android.graphics.Bitmap.Config.HARDWARE) {
            val copy = drawable.bitmap.copy(android.graphics.Bitmap.Config.ARGB_8888, false)
            canvas.drawBitmap(copy, 0f, 0f, null)
        } else if (drawable is coil3.BitmapImage) {
            canvas.drawBitmap(drawable.bitmap, 0f, 0f, null)
        } else {
            drawable.draw(canvas)
        }
        return outputBitmap
    }

    /** Loads an image into the shared loader's caches; nothing before the loader exists. */
    fun prefetch(url: String) {
        // Does nothing until getImageLoader has run and set loaderContext.
        val context = loaderContext ?: return
        getImageLoader(context).enqueue(ImageRequest.Builder(context).data(url).build())
    }
}
