/*
 * Turns a byte count into B, KB, MB or GB text in steps of 1024, rounding to two decimals and
 * parsing the result back. For example, 1536 gives "1.5 KB" and 500 gives "500.0 B". From 1024 GB
 * up, it returns ">1TB".
 */
package com.ss.feature.compose.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object SizeFormatter {

    fun formatSize(size: Long): String {
        val format: NumberFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))
        val fileSize = format.format(size.toDouble()).toDouble()
        if (fileSize < 1024) return "$fileSize B"
        val tmp2 = format.format(size.toDouble() / 1024).toDouble()
        if (tmp2 < 1024) return "$tmp2 KB"
        val tmp3 = format.format(size.toDouble() / 1024 / 1024).toDouble()
        if (tmp3 < 1024) return "$tmp3 MB"
        val tmp4 = format.format(size.toDouble() / 1024 / 1024 / 1024).toDouble()
        return if (tmp4 < 1024) "$tmp4 GB" else ">1TB"
    }
}
