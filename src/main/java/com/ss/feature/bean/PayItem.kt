/*
 * Gson-mapped purchasable item whose Kotlin names differ from its JSON keys: title reads name,
 * price reads coin_count, price_origin reads coin_count_origin, desc reads content.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

data class PayItem(
    @SerializedName("id")
    var id: String="",
    @SerializedName("cid")
    var cid: String="",
    @SerializedName("name")
    var title: String="",
    @SerializedName("coin_count")
    var price: String="",
    @SerializedName("coin_count_origin")
    var price_origin: String = "",

    @SerializedName("content")
    var desc: String = "",

    @SerializedName("pay_btn")
    var payBtn: String = "",
)
