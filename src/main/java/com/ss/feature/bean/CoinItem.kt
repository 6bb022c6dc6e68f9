/*
 * Gson maps the coin_count, recharge_coin, recharge_coin_rmb and desc JSON keys onto this record;
 * the numeric fields are Float and default to zero.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

data class CoinItem(
    @SerializedName("coin_count")
    var coin_count: Float = 0.0f,
    @SerializedName("recharge_coin")
    var recharge_coin: Float = 0.0f,
    @SerializedName("recharge_coin_rmb")
    var recharge_coin_rmb: Float = 0.0f,
    @SerializedName("desc")
    var desc: String = ""

)
