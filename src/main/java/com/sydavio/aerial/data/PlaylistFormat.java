/*
 * Package-private enum of three playlist formats, PLS, M3U and ASX, which getEntries returns as an
 * immutable list in declaration order.
 */
package com.sydavio.aerial.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

enum PlaylistFormat {
    PLS,
    M3U,
    ASX;

    public static EnumEntries<PlaylistFormat> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<PlaylistFormat> ENTRIES = EnumEntriesKt.enumEntries(values());
}
