/*
 * Gson request body holding a single nullable email under the key email.
 */
package com.ss.base.bean

import com.google.gson.annotations.SerializedName

data class UserSendEmailCodeIn(
    @SerializedName("email")
    var email: String? = null,
)
