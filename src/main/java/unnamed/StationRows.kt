/*
 * Compose rows for registry and saved stations, with the mood list and a provider key helper;
 * StationLogoItem wraps StationLogo in a size, a shape and an optional frame, and manages its own
 * restart group.
 */
@file:JvmName("StationScreens")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station

/** A registry station's provider and its id there. */
data class ProviderKey(val provider: String, val providerId: String)

/**
 * Each mood names the genre it shows; the home test expects jazz stations on the Chill line.
 */
@JvmField val moods = listOf(Mood("Chill", "jazz"), Mood("Focus", "classical"), Mood("Energy", "rock"), Mood("Party", "dance"))

/**
 * Null unless both parts are non-blank: a provider with a blank id gives no key.
 */
fun toProviderId(station: RegistryStation): ProviderKey? =
    if (station.provider.isBlank() || station.providerId.isBlank()) null else ProviderKey(station.provider, station.providerId)

/** A registry row: tap plays, long press opens it, "Add" saves it (swipe action), "Remove" removes it; ★ marks a saved one. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StationInfo(
    station: RegistryStation,
    isFavorite: Boolean,
    firstActive: Boolean,
    lastActive: Boolean,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    trailingContent: (() -> Any?)?,
    onSwipe: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier?,
) {
    Row(modifier ?: Modifier) {
        // The name text is both the tap and the long-press target; the tests long-press a
        // station's name to open its details.
        Text(if (isFavorite) "★ ${station.name}" else station.name, Modifier.weight(1f).combinedClickable(onLongClick = onLongPress, onClick = onTap))
        // One button, swapped by saved state: a saved row calls onDelete and reads Remove, an
        // unsaved one calls onSwipe and reads Add.
        TextButton(if (isFavorite) onDelete else onSwipe) { Text(if (isFavorite) "Remove" else "Add") }
    }
}

/** A saved station's row: tap plays it, the star toggles its favourite mark. */
@Composable
fun StationOptionsRow(
    station: Station,
    highlighted: Boolean,
    secondary: Boolean,
    onPlay: () -> Unit,
    onFavorite: () -> Unit,
    onDismiss: (() -> Any?)?,
    modifier: Modifier?,
) {
    Row(modifier ?: Modifier) {
        Text(station.name, Modifier.weight(1f).clickable(onClick = onPlay))
        TextButton(onFavorite) { Text(if (station.isFavorite) "★" else "☆") }
    }
}

/**
 * A station's logo, [size] square, clipped to [shape] on [background]; framed while [playing]. It opens its restart
 * group itself, so that a recomposition runs it again through StationPlayerLambda.
 */
@JvmName("StationLogoItem")
@Composable
@NonRestartableComposable
fun StationLogoItem(
    station: Station,
    playing: Boolean,
    size: Dp,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    background: Color = Color.Transparent,
) {
    // The group key must stay the same on every run so the composer matches this group with its
    // earlier one.
    val composer = currentComposer.startRestartGroup(-1349315262)
    // The border comes before size, clip and background, so it is drawn around the whole sized box
    // and is not clipped by the shape.
    val framed = if (playing) modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else modifier
    StationLogo(station, framed.size(size).clip(shape).background(background, shape))
    // endRestartGroup returns null when nothing in the group read state; otherwise the scope gets
    // a lambda that reruns this item with the unframed modifier, so the frame is worked out again
    // from playing.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(StationPlayerLambda(station, playing, size.value, modifier, shape, background.value.toLong(), 0, 0) as (Composer, Int) -> Unit)
}
