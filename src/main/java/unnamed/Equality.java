package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin standard library helpers for Java callers. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A copy of the list that can't be changed. */
    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Stand-in for a library internal (a modifier node's composition-local read) that only copied library code uses. */
    public static Object v(Object node, Object local) {
        throw new UnsupportedOperationException();
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
