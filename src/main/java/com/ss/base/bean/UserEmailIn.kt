/*
 * Gson request body with email and password credentials plus an invite code. By default Gson
 * leaves null fields out of the JSON.
 */
package com.ss.base.bean

import com.google.gson.annotations.SerializedName

data class UserEmailIn(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password:String? = null,
    @SerializedName("invite_code")
    var invite_code:String? = null,
)
