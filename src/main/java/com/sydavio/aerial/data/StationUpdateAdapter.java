/*
 * Provides the full-row UPDATE used by the DAO's update. It binds all thirteen Station fields and
 * then the id a second time for the WHERE clause.
 */
package com.sydavio.aerial.data;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class StationUpdateAdapter extends EntityDeleteOrUpdateAdapter<Station> {
    
    public StationUpdateAdapter() {
    }
    
    @Override
    public String createQuery() {
        // The id is both set and matched, so when it is unchanged the row keeps its key. With OR
        // ABORT, a constraint conflict undoes only this statement and raises an error.
        return "UPDATE OR ABORT `stations` SET `id` = ?,`name` = ?,`streamUrl` = ?,`logoPath` = ?,`isFavorite` = ?,`provider` = ?,`providerId` = ?,`tags` = ?,`description` = ?,`country` = ?,`countryCode` = ?,`playCount` = ?,`lastPlayedAt` = ? WHERE `id` = ?";
    }
    
    @Override
    public void bind(SQLiteStatement statement, Station entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getStreamUrl());
        statement.bindText(4, entity.getLogoPath());
        statement.bindLong(5, entity.isFavorite() ? 1 : 0);
        statement.bindText(6, entity.getProvider());
        statement.bindText(7, entity.getProviderId());
        statement.bindText(8, entity.getTags());
        statement.bindText(9, entity.getDescription());
        statement.bindText(10, entity.getCountry());
        statement.bindText(11, entity.getCountryCode());
        statement.bindLong(12, entity.getPlayCount());
        statement.bindLong(13, entity.getLastPlayedAt());
        // Parameter 14 is the id in the WHERE clause. It must come last because it follows the
        // thirteen SET placeholders in the SQL.
        statement.bindLong(14, entity.getId());
    }
}
