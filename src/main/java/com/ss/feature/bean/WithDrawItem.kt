/*
 * Holds one withdrawal entry that Gson fills from JSON, mapping its snake_case keys onto mutable
 * fields.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON keep zero or empty values.
 */
data class WithDrawItem(
    @SerializedName("diamond_count")
    var diamond_count:Float = 0f,
    @SerializedName("level_diamond")
    var level_diamond:Float = 0f,
    @SerializedName("exchange_rate")
    var exchange_rate:Float = 0f,
    @SerializedName("desc")
    var desc:String = "",
    @SerializedName("rmb")
    var rmb:Float = 0f,
) {

}
