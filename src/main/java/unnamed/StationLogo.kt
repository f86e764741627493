/*
 * Loads a station's logo through the app's image loader inside produceState keyed on the logo
 * path, so a new path starts a new load, and turns a success into a bitmap plus its LogoColors.
 * The colours choose the backdrop drawn behind the image; while no logo has loaded, the
 * placeholder drawable is shown.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.sydavio.aerial.R
import com.sydavio.aerial.data.Station

/**
 * A station's logo (a local file or a URL) on the backdrop its colours call for, or the plain placeholder where it has
 * none or it fails. Showing it prefetches the station's logo.
 */
@Composable
fun StationLogo(station: Station, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val logo by produceState<Pair<android.graphics.Bitmap, LogoColors>?>(null, station.logoPath) {
        Launcher.launch(this, null, LogoPrefetchAction(station, null, 0), 3)
        if (station.logoPath.isNotBlank()) {
            // Hardware bitmaps cannot have their pixels read, which the bitmap copy and the colour
            // analysis both need.
            val request = ImageRequest.Builder(context).data(station.logoPath).allowHardware(false).build()
            val image = (ArtworkLoader.getImageLoader(context).execute(request) as? SuccessResult)?.image
            value = image?.let { it.toBitmap() to MultiTaskRunnable(7, it).invoke() as LogoColors }
        }
    }
    val loaded = logo
    if (loaded != null) {
        // The description, the name followed by logo, is what the library tests wait for to know a
        // logo loaded.
        Image(loaded.first.asImageBitmap(), station.name + " logo", modifier.background(backdrop(loaded.second)))
    } else {
        Image(painterResource(R.drawable.station_logo_placeholder), null, modifier)
    }
}

/** No backdrop behind a logo with opaque corners; a dark one behind a bright logo of few colours; a light one otherwise. */
fun backdrop(colors: LogoColors): Color =
    when {
        // Opaque corners are checked first; a bright logo with transparent corners and few colours
        // gets the dark backdrop, a colourful one gets white.
        !colors.transparentCorner -> Color.Transparent
        colors.bright && !colors.colorful -> Color(0xFF1D1B20)
        else -> Color.White
    }
