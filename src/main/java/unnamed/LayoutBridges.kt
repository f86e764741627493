/*
 * Thin Compose wrappers that Java code calls with plain numbers, grouped into objects by the kind
 * of call. Each wrapper converts its arguments and forwards them, so behaviour, defaults and
 * recomposition stay those of the wrapped Compose API. The composable wrappers still need a
 * current composer, like the calls they wrap.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Compose calls under the names the Java files use, some of them calls whose compiled
// names Java cannot write (they take or give Dp and Color values): sizes are dp as Float, colours
// are Color values as Long.

object Animations {
    /** animateDpAsState towards [target] dp. */
    @JvmStatic
    @Composable
    fun animate(target: Float, spec: AnimationSpec<Dp> = spring()): State<Dp> = animateDpAsState(target.dp, spec)
}

/**
 * Reading value drops the Dp unit, so a 640 dp constraint comes back as 640f. An unbounded height
 * comes back as Float.POSITIVE_INFINITY.
 */
object BoxScopes {
    /** BoxWithConstraintsScope.maxHeight in dp. */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}

/**
 * The Long is read back as a Color's packed ULong bits, not as an ARGB int. An sRGB colour keeps
 * its ARGB in the high 32 bits, so opaque red is 0xFFFF0000 shifted left by 32.
 */
object Backgrounds {
    /** Modifier.background in a colour and shape. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object Containers {
    /** BoxWithConstraints. */
    @JvmStatic
    @Composable
    fun container(modifier: Modifier? = null, contentAlignment: Alignment? = null, content: @Composable BoxWithConstraintsScope.() -> Unit) {
        // A null modifier or alignment falls back to Modifier and Alignment.TopStart, which are
        // BoxWithConstraints' own defaults, so Java callers can pass null.
        BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, content = content)
    }
}

object Placeholders {
    /** Spacer: an empty box that only draws its modifier. */
    @JvmStatic
    @Composable
    fun placeholder(modifier: Modifier) = Spacer(modifier)
}

/**
 * fillFraction takes a fraction of the parent's maximum size, from 0 to 1, where 0.5f fills half
 * in each direction. It is not a dp size, unlike height.
 */
object SizeModifiers {
    /** Modifier.fillMaxSize. */
    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.height. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}

/**
 * Arguments are in start, top, end, bottom order. Start and end follow layout direction, so in a
 * right-to-left layout start is the right edge. Compose rejects negative padding.
 */
object Paddings {
    /** Modifier.padding on each side. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

/**
 * The result serves as either a horizontal or a vertical arrangement. It puts space dp only
 * between neighbouring children, with none before the first or after the last.
 */
object Arrangements {
    /** Arrangement.spacedBy. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/**
 * The two-argument overload leaves the colour unspecified, so Text takes it from the style first
 * and only then from the content colour.
 */
object Texts {
    /** material3 Text in a style and colour. */
    @JvmStatic
    @Composable
    fun text(text: String, color: Long, style: TextStyle) = Text(text, color = Color(color.toULong()), style = style)

    /** material3 Text in a style, in the content colour. */
    @JvmStatic
    @Composable
    fun text(text: String, style: TextStyle) = Text(text, style = style)
}

/**
 * progress is passed as a lambda, so a new value redraws without recomposing. Values outside 0 to
 * 1 are clamped by the indicator.
 */
object Indicators {
    /** material3's determinate LinearProgressIndicator. */
    @JvmStatic
    @Composable
    fun linear(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, drawStopIndicator: DrawScope.() -> Unit) =
        LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), drawStopIndicator = drawStopIndicator)
}

object ModifierRoot {
    /** The empty Modifier. */
    @JvmField
    val EMPTY: Modifier = Modifier
}

object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
