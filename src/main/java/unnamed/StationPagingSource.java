/*
 * dm3 built over ic0(22). b returns one nc0 created from the given callback. a makes a gm3 for a
 * key and passes true as its third argument only when the key is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StationPagingSource extends dm3 {
    public final nc0 source;

    public StationPagingSource(Function1 callback) {
        super(new ic0(22));
        this.source = new nc0(callback);
    }

    @Override
    public final gm3 a(Object key) {
        return new gm3(this, key, key == null, null, null, true);
    }

    @Override
    public final l15 b() {
        return this.source;
    }
}
