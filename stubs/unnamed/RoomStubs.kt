// Stand-in for a library internal that only copied library code uses (Room internals)
package unnamed

import androidx.room.RoomDatabase

open class ld1(program: android.database.sqlite.SQLiteProgram)
interface oj4 { fun v() }
interface hu3 {
    fun L(): Boolean; fun Y(): Boolean; fun close(); fun e(index: Int, value: Long); fun f(); fun getColumnCount(): Int
    fun getColumnName(index: Int): String; fun getLong(index: Int): Long; fun isNull(index: Int): Boolean
    fun l(value: String, index: Int); fun m(index: Int): String; fun reset()
}
class hv1 {
    lateinit var a: RoomDatabase
    @JvmField val lock = java.util.concurrent.locks.ReentrantLock()
    @JvmField val observers = HashMap<Any?, Any?>()
}
