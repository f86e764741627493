// Stand-in for a library internal that only copied library code uses (Room internals)
package unnamed

import androidx.room.RoomDatabase

class hv1 {
    lateinit var a: RoomDatabase
    @JvmField val lock = java.util.concurrent.locks.ReentrantLock()
    @JvmField val observers = HashMap<Any?, Any?>()
}
