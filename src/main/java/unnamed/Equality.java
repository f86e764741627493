package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers for Java callers: an unchangeable list copy, and a library internal's stand-in. */
public final class Equality {
    private Equality() {
    }

    /** A copy of the list that can't be changed. */
    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** Stand-in for a library internal (a modifier node's composition-local read) that only copied library code uses. */
    public static Object v(Object node, Object local) {
        throw new UnsupportedOperationException();
    }
}
