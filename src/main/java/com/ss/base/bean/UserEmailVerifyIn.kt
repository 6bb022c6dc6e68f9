/*
 * Gson request body that pairs an email address with a code; both fields are null by default.
 */
package com.ss.base.bean

import com.google.gson.annotations.SerializedName

data class UserEmailVerifyIn(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("code")
    var code:String? = null
)
