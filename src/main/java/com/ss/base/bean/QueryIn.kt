/*
 * Request body carrying a single nullable id, which Gson writes under the key id.
 */
package com.ss.base.bean

import com.google.gson.annotations.SerializedName

data class QueryIn (
    @SerializedName("id")
    var id: String? = null,
)
