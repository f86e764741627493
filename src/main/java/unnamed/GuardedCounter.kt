package unnamed

import java.util.concurrent.atomic.AtomicInteger

class GuardedCounter(s: String) {

    val mutex = SuspendLock()
    val counter = SharedCell(11)
    val scope = CallbackScope(2, ScopeConfig(2, null, 3))

    suspend fun runExclusive(block: SuspendBlock): Any? {
        val lock = mutex
        lock.lock()
        try {
            return block.run()
        } finally {
            // The lock is released in finally, so an exception from block still frees it.
            lock.unlock(null)
        }
    }

    // Runs the action whether or not the lock was free, telling it which; releases only a lock it took.
    suspend fun runIfUnlocked(action: suspend (Boolean) -> Any?): Any? {
        val lock = mutex
        val locked = lock.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                lock.unlock(null)
            }
        }
    }

    fun count(): Int? {
        // The holder's content must be an AtomicInteger, or this cast throws.
        return (counter.content as AtomicInteger).get()
    }
}
