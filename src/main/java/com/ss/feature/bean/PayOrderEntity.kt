/*
 * Pairs a pay platform name with its order info string.
 */
package com.ss.feature.bean

data class PayOrderEntity(
    val pay_platform: String,
    val order_info_string: String
)
