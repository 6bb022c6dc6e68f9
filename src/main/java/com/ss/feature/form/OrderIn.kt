/*
 * Gson-mapped pair of nullable strings read from JSON keys cid and pass_id.
 */
package com.ss.feature.form

import com.google.gson.annotations.SerializedName

data class OrderIn(
    @SerializedName("cid")
    var cid: String? = null,

    @SerializedName("pass_id")
    var pass_id: String? = null
)
