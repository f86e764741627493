package com.sydavio.aerial.data;

import unnamed.EntityDeletionOrUpdateAdapter;
import unnamed.SQLiteStatement;

public final class StationDeleteAdapter extends EntityDeletionOrUpdateAdapter<Station> {
    
    public StationDeleteAdapter() {
    }
    
    @Override
    public String createQuery() {
        // Matches on id alone. If no row has that id, nothing is deleted.
        return "DELETE FROM `stations` WHERE `id` = ?";
    }
    
    @Override
    public void bind(SQLiteStatement statement, Station entity) {
        statement.bindLong(1, entity.getId());
    }
}
