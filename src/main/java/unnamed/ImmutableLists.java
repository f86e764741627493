/*
 * Makes read-only snapshots of lists for Java callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Unchangeable list copies for Java callers. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** A copy of the list that can't be changed. */
    public static List toImmutableList(List list) {
        // Copying first keeps later changes to the source list out of the result, and the wrapper
        // throws on any attempt to change the copy.
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
