/*
 * Holds one shared LayoutParams for content set on an activity, with WRAP_CONTENT in both
 * dimensions.
 */
package unnamed;

import android.view.ViewGroup;

/** The layout of content set on an activity: it fills the window. */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
