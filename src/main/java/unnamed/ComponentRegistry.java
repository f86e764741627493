/*
 * Holds image loader components in untyped lists and copies them into Coil's registry on demand.
 * toRegistry adds each kind in list order, so earlier interceptors and factories come first.
 */
package unnamed;

import java.util.List;

import coil3.decode.Decoder;
import coil3.fetch.Fetcher;
import coil3.intercept.Interceptor;
import coil3.key.Keyer;
import coil3.map.Mapper;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * An image loader's components: interceptors, (mapper, type) and (keyer, type) pairs, and
 * functions that make the fetcher factories and the decoder factories when first needed.
 */
public final class ComponentRegistry {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ComponentRegistry(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }

    /** The same components in Coil's own registry. */
    public coil3.ComponentRegistry toRegistry() {
        coil3.ComponentRegistry.Builder builder = new coil3.ComponentRegistry.Builder();
        for (Object interceptor : interceptors) {
            builder.add((Interceptor) interceptor);
        }
        for (Object mapper : mappers) {
            // Each entry must be a Pair of a Mapper and its KClass. Anything else throws
            // ClassCastException.
            builder.add((Mapper) ((Pair) mapper).getFirst(), (KClass) ((Pair) mapper).getSecond());
        }
        for (Object keyer : keyers) {
            builder.add((Keyer) ((Pair) keyer).getFirst(), (KClass) ((Pair) keyer).getSecond());
        }
        for (Object factories : fetcherFactories) {
            // Adds the producer function itself, so the fetcher factories are created only when
            // Coil first needs them.
            builder.addFetcherFactories((Function0) factories);
        }
        for (Object factories : decoderFactories) {
            builder.addDecoderFactories((Function0) factories);
        }
        return builder.build();
    }
}
