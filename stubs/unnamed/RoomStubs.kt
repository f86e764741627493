// Stand-in for a library internal that only copied library code uses (Room internals)
package unnamed


open class ld1(program: android.database.sqlite.SQLiteProgram)
interface oj4 { fun v() }
