// Stand-in for a library internal that only copied library code uses (DataStore internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import java.io.File

class lj3
object y51 { @JvmStatic fun Y(file: File): String = stub() }
object DataStoreInternals { @JvmStatic fun g(file: File, message: String, prefix: String): Unit = stub() }
