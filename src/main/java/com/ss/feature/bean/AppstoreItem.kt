/*
 * Gson-mapped record for the id, type and cover keys, each with a default.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

data class AppstoreItem(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("type")
    var type: String = "",

    @SerializedName("cover")
    var cover: String = ""
)
