/*
 * Singleton ke3 that creates platform Magnifier wrappers. a always reports false. b builds a
 * Magnifier from the view alone and ignores the size, corner radius, elevation, clipping and
 * density arguments.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements ke3 {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final je3 b(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density fq, float density) {
        return new le3(new Magnifier(view));
    }
}
