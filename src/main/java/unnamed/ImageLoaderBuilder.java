/*
 * Wraps Coil's ImageLoader.Builder for one context. The components field must be assigned before
 * build() is called, because build() converts that registry directly into the loader's components.
 */
package unnamed;

import android.content.Context;

import coil3.ImageLoader;

/** Builds a Coil image loader with the given components. */
public final class ImageLoaderBuilder {
    public final Context context;
    public ComponentRegistry components;

    public ImageLoaderBuilder(Context context) {
        this.context = context;
    }

    public ImageLoader build() {
        return new ImageLoader.Builder(context).components(components.toRegistry()).build();
    }
}
