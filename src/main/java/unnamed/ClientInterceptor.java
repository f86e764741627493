/*
 * An OkHttp interceptor that stamps each outgoing request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Kind 2: names the app in the User-Agent of each request. */
public final class ClientInterceptor implements Interceptor {
    public final int kind;

    public ClientInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any User-Agent already set on the request.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", "Aerial").build());
    }
}
