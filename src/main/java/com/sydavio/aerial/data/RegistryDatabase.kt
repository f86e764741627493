/*
 * Builds the registry database and fills it once from a bundled JSON array. The creation callback
 * fires when Room first creates the schema, which for an in-memory database happens on every
 * build. load then inserts one row per JSON object through a single prepared statement.
 */
package com.sydavio.aerial.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.sydavio.aerial.R
import org.json.JSONArray

abstract class RegistryDatabase : RoomDatabase() {
    abstract fun registryDao(): RegistryDao

    companion object {
        /**
         * Opens the station registry through Room, filled from res/raw/registry.json when it is
         * created; a null name keeps it in memory.
         */
        @JvmStatic
        @JvmOverloads
        fun build(context: Context, name: String? = "registry.db"): RegistryDatabase =
            (if (name == null) Room.inMemoryDatabaseBuilder(context, RegistryDatabase::class.java)
            else Room.databaseBuilder(context, RegistryDatabase::class.java, name))
                .addCallback(
                    object : Callback() {
                        // Room calls this only when the database is first created, so the data is
                        // not loaded again on later opens.
                        override fun onCreate(connection: SQLiteConnection) = load(context, connection)
                    },
                ).build()

        private fun load(context: Context, connection: SQLiteConnection) {
            // Reads the whole resource as text, which must be a JSON array of objects.
            val rows = JSONArray(context.resources.openRawResource(R.raw.registry).bufferedReader().use { it.readText() })
            // Must follow the INSERT column order: key k binds to parameter k+1, so the nine keys
            // fill parameters 1 to 9.
            val keys = listOf("name", "streamUrl", "logoUrl", "country", "countryCode", "tags", "provider", "providerId", "description")
            connection.prepare(
                "INSERT INTO registry_stations (name, streamUrl, logoUrl, country, countryCode, tags, provider, providerId, description, searchText) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            ).use { statement ->
                for (i in 0 until rows.length()) {
                    val row = rows.getJSONObject(i)
                    // getString throws for a missing key, which stops the load at that row.
                    keys.forEachIndexed { index, key -> statement.bindText(index + 1, row.getString(key)) }
                    // The triggers index searchText (name and tags) in registry_stations_fts.
                    statement.bindText(10, row.getString("name") + " " + row.getString("tags").replace(',', ' '))
                    statement.step()
                    // The reset lets the same prepared statement run again for the next row. The
                    // next row's binds overwrite the old values.
                    statement.reset()
                }
            }
        }
    }
}
