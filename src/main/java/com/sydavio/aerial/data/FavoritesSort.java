/*
 * Three sort orders for favorites, AZ, LAST_PLAYED and MOST_PLAYED, which getEntries returns as an
 * immutable list in declaration order.
 */
package com.sydavio.aerial.data;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FavoritesSort {
    AZ,
    LAST_PLAYED,
    MOST_PLAYED;

    public static EnumEntries<FavoritesSort> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<FavoritesSort> ENTRIES = EnumEntriesKt.enumEntries(values());
}
