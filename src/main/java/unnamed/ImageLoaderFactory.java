package unnamed;

import coil3.SingletonImageLoader;

/** Makes the app's singleton Coil image loader. */
public interface ImageLoaderFactory extends SingletonImageLoader.Factory {
}
