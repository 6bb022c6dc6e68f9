package util

import java.math.BigDecimal

/**
 * Float arithmetic done in decimal, so steps like 0.1 add up without binary rounding drift
 * (0.1f + 0.2f gives 0.3f, not 0.3000000x).
 */
object ArithUtil {

    fun add(a: Float, b: Float): Float =
        BigDecimal(a.toString()).add(BigDecimal(b.toString())).toFloat()

    fun subtract(a: Float, b: Float): Float =
        BigDecimal(a.toString()).subtract(BigDecimal(b.toString())).toFloat()

    fun multiply(a: Float, b: Float): Float =
        BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toFloat()
}
