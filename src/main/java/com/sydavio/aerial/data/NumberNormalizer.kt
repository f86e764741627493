/*
 * Turns trimmed text into a Long, else a Double: "12" gives 12L, " 1.5 " gives 1.5.
 */
package com.sydavio.aerial.data

/** Reads a number written as text: surrounding blanks are dropped; a whole number gives a Long, a decimal one a Double, anything else null. */
object NumberNormalizer {
    @JvmStatic
    fun parseNumber(text: String): Any? = text.trim().let { it.toLongOrNull() ?: it.toDoubleOrNull() }
}
