/*
 * Composables for section toggles and a coloured icon button. Controls.iconToggle builds
 * IconButton colours from the packed values in a ColorPair, and SectionTitle and SelectionMark
 * draw the content that SectionContents.java passes to the toggles.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An icon button's container and content colours (Compose colour values). */
class ColorPair(@JvmField val container: Long, @JvmField val content: Long)

object Controls {
    /** An icon button in the given colours; its content shows the state that [onClick] changes. */
    @JvmStatic
    @Composable
    fun iconToggle(
        onClick: () -> Unit,
        colors: ColorPair,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        // toULong keeps the bits unchanged, so a Color packed as Long comes back as the same
        // Color.
        val buttonColors = IconButtonDefaults.iconButtonColors(containerColor = Color(colors.container.toULong()), contentColor = Color(colors.content.toULong()))
        // A null modifier becomes the plain Modifier, while a null interactionSource is passed
        // through to IconButton.
        IconButton(onClick, modifier ?: Modifier, enabled, buttonColors, interactionSource, content = content)
    }
}

/** A section toggle's label: the title with an arrow that follows [expanded]; smaller when [compact]. */
@Composable
fun SectionTitle(title: String, compact: Boolean, expanded: Boolean) {
    // compact picks labelSmall over labelLarge.
    val style = if (compact) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelLarge
    // For example, "Genres" collapsed reads "▸ Genres" and expanded reads "▾ Genres".
    Text((if (expanded) "▾ " else "▸ ") + title, style = style)
}

/** A toggle's selection mark: ✓ when [selected], ○ otherwise. */
@Composable
fun SelectionMark(selected: Boolean) {
    Text(if (selected) "✓" else "○")
}
