package com.sydavio.aerial.data;

import unnamed.EntityDeletionOrUpdateAdapter;
import unnamed.SQLiteStatement;

public final class StationUpdateAdapter extends EntityDeletionOrUpdateAdapter<Station> {
    
    public StationUpdateAdapter() {
    }
    
    @Override
    public String createQuery() {
        // Every column is overwritten, id included. id is set to the same value it is matched on,
        // so this path never changes a row's id. A constraint conflict aborts the statement.
        return "UPDATE OR ABORT `stations` SET `id` = ?,`name` = ?,`streamUrl` = ?,`logoPath` = ?,`isFavorite` = ?,`provider` = ?,`providerId` = ?,`tags` = ?,`description` = ?,`country` = ?,`countryCode` = ?,`playCount` = ?,`lastPlayedAt` = ? WHERE `id` = ?";
    }
    
    @Override
    public void bind(SQLiteStatement statement, Station entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(entity.getName(), 2);
        statement.bindText(entity.getStreamUrl(), 3);
        statement.bindText(entity.getLogoPath(), 4);
        statement.bindLong(5, (long) (entity.isFavorite() ? 1 : 0));
        statement.bindText(entity.getProvider(), 6);
        statement.bindText(entity.getProviderId(), 7);
        statement.bindText(entity.getTags(), 8);
        statement.bindText(entity.getDescription(), 9);
        statement.bindText(entity.getCountry(), 10);
        statement.bindText(entity.getCountryCode(), 11);
        statement.bindLong(12, entity.getPlayCount());
        statement.bindLong(13, entity.getLastPlayedAt());
        // Parameter 14 is the WHERE id. It must be the same id as parameter 1, or the row would be
        // moved to a different id.
        statement.bindLong(14, entity.getId());
    }
}
