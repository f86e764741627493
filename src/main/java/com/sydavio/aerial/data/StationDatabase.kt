/*
 * Opens the library database that holds saved stations and play history. Unlike the registry
 * database, it is not pre-filled.
 */
package com.sydavio.aerial.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class StationDatabase : RoomDatabase() {
    abstract fun stationDao(): StationDao

    /**
     * Used by StationRepository to record and list plays.
     */
    abstract fun playHistoryDao(): PlayHistoryDao

    companion object {
        /** Opens the library database through Room; a null name keeps it in memory. */
        @JvmStatic
        @JvmOverloads
        fun build(context: Context, name: String? = "stations.db"): StationDatabase =
            (if (name == null) Room.inMemoryDatabaseBuilder(context, StationDatabase::class.java)
            else Room.databaseBuilder(context, StationDatabase::class.java, name)).build()
    }
}
