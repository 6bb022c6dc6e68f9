package com.ss.common.util

import java.text.DecimalFormat

/**
 * 数字格式化工具类
 * 封装了常用的 DecimalFormat 实例。
 */
object FormatUtils {

    // 保留0位小数 (整数)
    private val decimalFormat0 = DecimalFormat("0")

    // 保留1位小数
    private val decimalFormat1 = DecimalFormat("0.0")

    // 保留2位小数
    private val decimalFormat2 = DecimalFormat("0.00")

    // 保留3位小数
    private val threeDecimalFormat = DecimalFormat("0.000")

    // 保留5位小数
    private val fiveDecimalFormat = DecimalFormat("0.00000")

    // 保留7位小数
    private val sevenDecimalFormat = DecimalFormat("0.0000000")

    // 保留9位小数
    private val nineDecimalFormat = DecimalFormat("0.000000000")

    // 动态小数位，最多保留2位，去掉末尾多余的0 (例如 1.50 -> 1.5)
    private val optionalDecimalFormat = DecimalFormat("0.##")


    /**
     * 格式化为保留0位小数 (整数)
     * 例如: 12.34f -> "12", 12.89f -> "13" (注意 DecimalFormat 会四舍五入)
     */
    fun formatInteger(value: Float): String = decimalFormat0.format(value)


    /**
     * 格式化为保留1位小数
     * 例如: 12.34f -> "12.3", 12.56f -> "12.6"
     */
    fun formatOneDecimal(value: Float): String = decimalFormat1.format(value)


    /**
     * 格式化为保留2位小数
     * 例如: 12.345f -> "12.35", 12.3f -> "12.30"
     */
    fun formatTwoDecimals(value: Float): String = decimalFormat2.format(value)

}
