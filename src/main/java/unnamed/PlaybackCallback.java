package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;

/**
 * A seven-argument callback whose last two arguments are a composer and an Integer.
 */
public interface PlaybackCallback extends Function {
    Object invoke(Object receiver, Boolean autoAdvance, Object onBack, Object onStationChange, Object onOpenLibrary, Composer composer, Integer num);
}
