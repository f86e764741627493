package com.sydavio.aerial.data;

import unnamed.EnumEntryFactory;
import unnamed.EnumEntryList;

enum PlaylistFormat {
    PLS,
    M3U,
    ASX;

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
