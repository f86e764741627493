package com.sydavio.aerial.data;

import unnamed.EnumEntryFactory;
import unnamed.EnumEntryList;

public enum FavoritesSort {
    AZ,
    LAST_PLAYED,
    MOST_PLAYED;

    /**
     * Entries follow declaration order, so reordering the constants reorders them.
     */
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    /**
     * Enum constants are initialised before this field, so values() is complete here.
     */
    private static final EnumEntryList ENTRIES = EnumEntryFactory.entriesOf(values());
}
