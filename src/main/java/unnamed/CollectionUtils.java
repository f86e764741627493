package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers for Java callers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when the list is shorter. */
    public static <T> T getOrNull(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List A0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> boolean containsItem(Iterable<T> items, T item) {
        return CollectionsKt.contains(items, item);
    }
}
