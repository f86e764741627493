/*
 * Provides the DELETE statement used by the DAO's delete, together with its single binding, so a
 * row is removed only when its id matches.
 */
package com.sydavio.aerial.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class StationDeleteAdapter extends EntityDeleteOrUpdateAdapter<Station> {
    
    public StationDeleteAdapter() {
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM `stations` WHERE `id` = ?";
    }
    
    @Override
    public void bind(SQLiteStatement statement, Station entity) {
        statement.bindLong(1, entity.getId());
    }
}
