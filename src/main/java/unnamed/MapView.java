/*
 * Exposes a backing map as a set: kind 0 is a view of its entries and any other kind a view of its
 * keys. Lookups, removals and clear go straight to the map, so changes show through in both
 * directions, while add throws in every kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSetView {
    /**
     * 0 selects entry behaviour; every other value selects key behaviour.
     */
    public final int kind;
    public final BackingMap map;

    public MapView(int kind, BackingMap backingMap) {
        super(0);
        this.kind = kind;
        this.map = backingMap;
    }

    @Override
    public final boolean add(Object object) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0:
                // An entry matches when the map holds its key with an equal value; for a null
                // value the key must also be present, because a missing key reads as null too.
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    Object key = entry.getKey();
                    Object value = this.map.get(key);
                    if (value != null) {
                        return value.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                {
                    // Key iteration is backed by eight node iterators created up front, all built
                    // the same way.
                    TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
                    for (int i = 0; i < 8; ++i) {
                        nodeIterators[i] = new TrieKeyIterator(1);
                    }
                    return new ConcurrentKeyIterator(this.map, nodeIterators);
                }
        }
    }

    @Override
    public final boolean remove(Object object) {
        boolean bl = false;
        switch (this.kind) {
            case 0:
                // An entry is removed only when both key and value match; objects that are not
                // entries return false without touching the map.
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    bl = this.map.remove(key, value);
                }
                return bl;
            default:
                {
                    // containsKey is checked first so the result reports whether a key was
                    // actually there, including one mapped to null.
                    BackingMap backingMap = this.map;
                    if (backingMap.containsKey(object)) {
                        backingMap.remove(object);
                        bl = true;
                    }
                    return bl;
                }
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both kinds report the map's size field, so entry and key counts are equal.
                return this.map.size;
            default:
                return this.map.size;
        }
    }
}
