package com.sydavio.aerial.data;

import java.util.Iterator;
import java.util.List;

public final class StationKt {
    /**
     * Returns the position of the selected station in the queue, or null when it
     * is not in the queue or the queue has at most one entry.
     */
    public static final Integer resolveQueueStart(List<Station> queue, Station selected) {
        // Finds the first queue entry that matches the selection, -1 when none does.
        Iterator<Station> iterator = queue.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().matches(selected)) {
                break;
            }
            index++;
        }
        // A queue of three with a match at its second entry gives 1; a lone-entry queue gives null
        // even when it matches.
        if (index >= 0 && queue.size() > 1) {
            return index;
        }
        return null;
    }
}
