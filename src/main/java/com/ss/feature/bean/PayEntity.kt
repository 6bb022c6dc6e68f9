/*
 * Gson-mapped pay response with a status code, success flag, error message and a list of Content
 * entries, each holding a double price, an int type and per and remark strings.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

class PayEntity {
    @SerializedName("status")
    var status = 0
    @SerializedName("success")
    var success = false
    @SerializedName("errorMsg")
    var errorMsg = ""
    @SerializedName("content")
    var content = emptyList<Content>()


    class Content {
        @SerializedName("price")
        var price = 0.0

        @SerializedName("type")
        var type = 0

        @SerializedName("per")
        var per = ""

        @SerializedName("remark")
        var remark = ""
    }
}
