/*
 * Read-only order details: order string, name, float price, number, creation time, my_sign.
 */
package com.ss.feature.bean

class AliPayOrderInfo(
    val order_info_string: String,
    val name: String,
    val price: Float,
    val order_no: String,
    val create_time: Long,
    val my_sign : String
)
