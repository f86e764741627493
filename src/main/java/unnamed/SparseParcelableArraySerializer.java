/*
 * A kotlinx-style serializer for SparseArray of Parcelable that reads and writes directly through
 * an Android Bundle. a() and serialize() only work with the Bundle-backed decoder and encoder:
 * each takes the bundle and key from them, and any other decoder or encoder goes to i11.e.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

// Reads and writes a SparseArray of Parcelables from and to a saved-state Bundle.
public final class SparseParcelableArraySerializer implements pw1 {
    public static final SparseParcelableArraySerializer INSTANCE = new SparseParcelableArraySerializer();
    public static final l54 descriptor = z12.f("android.util.SparseArray<android.os.Parcelable>", new j54[0]);

    @Override
    public final void d(ay3 encoder, Object value) {
        serialize(encoder, (SparseArray) value);
    }

    @Override
    public final j54 e() {
        return descriptor;
    }

    @Override
    public final SparseArray a(ma5 decoder) {
        if (decoder instanceof zx3) {
            zx3 bundleInput = (zx3) decoder;
            Bundle bundle = bundleInput.K;
            String key = bundleInput.M;
            x50 elementClass = cp3.a(Parcelable.class);
            Class javaClass = ig4.w(elementClass);
            // On API 34 and above, the typed lookup is passed Parcelable's Java class; older
            // versions use the untyped getSparseParcelableArray.
            SparseArray sparseParcelableArray = Build.VERSION.SDK_INT >= 34 ? f3.h(bundle, key, javaClass) : bundle.getSparseParcelableArray(key);
            if (sparseParcelableArray == null) {
                // An absent or null entry is not returned; s02.x is called with the key and a
                // throw follows.
                s02.x(key);
                throw null;
            }
            return sparseParcelableArray;
        }
        i11.e(pu1.w(decoder, descriptor.a));
        return null;
    }

    public final void serialize(ay3 encoder, SparseArray array) {
        if (encoder instanceof ay3) {
            Bundle bundle = encoder.a;
            String key = encoder.c;
            // Writes under the encoder's current key, replacing any value already stored there.
            bundle.putSparseParcelableArray(key, array);
            return;
        }
        i11.e(pu1.A(descriptor.a, encoder));
    }
}
