/*
 * Lets Coil fetch network images through OkHttp, using the call factory that the given function
 * returns. The wrapped factory is built once in the constructor, and every create call is
 * forwarded to it unchanged.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.request.Options;
import kotlin.jvm.functions.Function0;

/** Fetches network images through Coil's OkHttp fetcher, with the call factory its provider gives. */
public final class NetworkFetcherFactory implements Fetcher.Factory<Uri> {
    private final Fetcher.Factory<Uri> factory;

    public NetworkFetcherFactory(Function0 callFactory) {
        factory = OkHttpNetworkFetcher.factory(callFactory);
    }

    @Override
    public Fetcher create(Uri data, Options options, ImageLoader imageLoader) {
        return factory.create(data, options, imageLoader);
    }
}
