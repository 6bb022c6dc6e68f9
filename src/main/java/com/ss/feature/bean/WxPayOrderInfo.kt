/*
 * Read-only order details with the same fields and types as AliPayOrderInfo.
 */
package com.ss.feature.bean

class WxPayOrderInfo(
    val order_info_string: String,
    val name: String,
    val price: Float,
    val order_no: String,
    val create_time: Long,
    val my_sign : String
)
