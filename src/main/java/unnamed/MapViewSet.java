/*
 * Set view over an fd3 map, where kind 0 views entries and any other kind views keys. Both views
 * take their size from map.n. contains tests entry or key membership against the map. iterator
 * walks map.m through an nd3 whose eight path slots are filled with ex4(0) or ex4(1) according to
 * the kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends PersistentSetBase implements wp1 {
    public final int kind;
    public final fd3 map;

    public MapViewSet(fd3 map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int a() {
        // Both branches read map.n, so the entry and key views always report the same size.
        return this.kind != 0 ? this.map.n : this.map.n;
    }

    @Override
    public final boolean contains(Object element) {
        if (this.kind != 0) {
            return this.map.containsKey(element);
        }
        fd3 map = this.map;
        // An entry is present when its key maps to an equal non-null value, or when its value is
        // null and the key is stored with a null value. Any object that is not a Map.Entry is
        // absent.
        if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) element;
            Object aValue = map.get(entry.getKey());
            if (aValue != null) {
                return aValue.equals(entry.getValue());
            }
            if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        fd3 map = this.map;
        switch (i) {
            case 0:
                cx4 root = map.m;
                // Each iterator gets a new eight-slot path. Only the ex4 argument differs between
                // the two views, 0 for entries and 1 otherwise.
                dx4[] path = new dx4[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    path[i2] = new ex4(0);
                }
                return new nd3(root, path);
            default:
                cx4 root2 = map.m;
                dx4[] path2 = new dx4[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    path2[i3] = new ex4(1);
                }
                return new nd3(root2, path2);
        }
    }
}
