package com.sydavio.aerial.data;

import unnamed.EntityInsertionAdapter;
import unnamed.SQLiteStatement;

public final class StationInsertAdapter extends EntityInsertionAdapter<Station> {
    
    public StationInsertAdapter() {
    }
    
    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the id instead of
        // storing 0. OR ABORT makes a constraint conflict fail this insert rather than replace the
        // existing row.
        return "INSERT OR ABORT INTO `stations` (`id`,`name`,`streamUrl`,`logoPath`,`isFavorite`,`provider`,`providerId`,`tags`,`description`,`country`,`countryCode`,`playCount`,`lastPlayedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void bind(SQLiteStatement statement, Station entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(entity.getName(), 2);
        statement.bindText(entity.getStreamUrl(), 3);
        statement.bindText(entity.getLogoPath(), 4);
        // Booleans are stored as 1 or 0, the form the reads test with != 0.
        statement.bindLong(5, (long) (entity.isFavorite() ? 1 : 0));
        statement.bindText(entity.getProvider(), 6);
        statement.bindText(entity.getProviderId(), 7);
        statement.bindText(entity.getTags(), 8);
        statement.bindText(entity.getDescription(), 9);
        statement.bindText(entity.getCountry(), 10);
        statement.bindText(entity.getCountryCode(), 11);
        statement.bindLong(12, entity.getPlayCount());
        statement.bindLong(13, entity.getLastPlayedAt());
    }
}
