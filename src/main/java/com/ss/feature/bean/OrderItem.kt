/*
 * Gson maps both JSON keys by name; each field defaults to an empty string.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("order_info_string")
    var order_info_string : String = "",
    @SerializedName("role_Type")
    var role_Type : String = ""
)
