package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.sydavio.aerial.R
import com.sydavio.aerial.data.Station

/** A station's logo (a local file or a URL), or the plain placeholder where it has none or it fails. */
@Composable
fun StationLogo(station: Station, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val logo by produceState<android.graphics.Bitmap?>(null, station.logoPath) {
        if (station.logoPath.isNotBlank()) {
            val request = ImageRequest.Builder(context).data(station.logoPath).allowHardware(false).build()
            value = (ArtworkLoader.getImageLoader(context).execute(request) as? SuccessResult)?.image?.toBitmap()
        }
    }
    val bitmap = logo
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), station.name + " logo", modifier)
    } else {
        Image(painterResource(R.drawable.station_logo_placeholder), null, modifier)
    }
}
