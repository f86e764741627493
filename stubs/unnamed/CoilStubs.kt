// Stand-in for a library internal that only copied library code uses (Coil internals)
package unnamed

interface f51
class ho1
class vi0
