package unnamed;

import java.util.Map;

public final class MutableMapEntry implements Map.Entry, jw1 {
    public final nf4 parent;
    public final Object key;
    public Object value;

    /**
     * Copies the iterator's current entry at construction; parent.p must be non-null.
     */
    public MutableMapEntry(nf4 parent) {
        this.parent = parent;
        Map.Entry entry = parent.p;
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry entry2 = parent.p;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        nf4 iterator = this.parent;
        tc4 map = iterator.m;
        // Writes are only allowed while the map has not been modified elsewhere
        if (map.e().d != iterator.o) {
            ComposeInternals.c();
            return null;
        }
        // On success the map and this entry's cached value change together, the iterator takes the
        // map's new stamp, and the old value is returned.
        Object obj = this.value;
        map.put(this.key, newValue);
        this.value = newValue;
        iterator.o = map.e().d;
        return obj;
    }
}
