/*
 * Provides the INSERT statement used by the DAO's insert and binds all thirteen Station fields to
 * it in the same order as the column list.
 */
package com.sydavio.aerial.data;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class StationInsertAdapter extends EntityInsertAdapter<Station> {
    
    public StationInsertAdapter() {
    }
    
    @Override
    public String createQuery() {
        // nullif turns a bound id of 0 into NULL so SQLite can assign the key. With OR ABORT, a
        // constraint conflict undoes this statement and raises an error.
        return "INSERT OR ABORT INTO `stations` (`id`,`name`,`streamUrl`,`logoPath`,`isFavorite`,`provider`,`providerId`,`tags`,`description`,`country`,`countryCode`,`playCount`,`lastPlayedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void bind(SQLiteStatement statement, Station entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getStreamUrl());
        statement.bindText(4, entity.getLogoPath());
        // Booleans are stored as 1 or 0, and the DAO's readers turn them back with a nonzero test.
        statement.bindLong(5, entity.isFavorite() ? 1 : 0);
        statement.bindText(6, entity.getProvider());
        statement.bindText(7, entity.getProviderId());
        statement.bindText(8, entity.getTags());
        statement.bindText(9, entity.getDescription());
        statement.bindText(10, entity.getCountry());
        statement.bindText(11, entity.getCountryCode());
        statement.bindLong(12, entity.getPlayCount());
        statement.bindLong(13, entity.getLastPlayedAt());
    }
}
