/*
 * Gson request body with phone-number and password credentials plus an invite code. Its JSON keys
 * match the property names exactly.
 */
package com.ss.base.bean

import com.google.gson.annotations.SerializedName

data class UserPhoneNumberIn(
        @SerializedName("phone_number")
        var phone_number: String? = null,
        @SerializedName("password")
        var password:String? = null,
        @SerializedName("invite_code")
        var invite_code:String? = null
    )
