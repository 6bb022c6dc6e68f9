/*
 * Gson-mapped order response in which a status code, success flag and error message wrap a Content
 * that holds the pay platform and a nested order record. That record carries an int id, user id,
 * order number, platform, channel, int type and status codes, a double price, subject type and
 * subject, the order info string, and creation and expiry times kept as strings.
 */
package com.ss.feature.bean

import com.google.gson.annotations.SerializedName

class PayOrderInfo {
    @SerializedName("status")
    var status = 0
    @SerializedName("success")
    var success = false
    @SerializedName("content")
    var content = Content()
    @SerializedName("errorMsg")
    var errorMsg = ""

    class Content {
        @SerializedName("payPlatform")
        var payPlatform = ""
        @SerializedName("alipayOrderInfo")
        var alipayOrderInfo = AlipayOrderInfo()

        class AlipayOrderInfo {
            @SerializedName("id")
            var id = 0
            @SerializedName("userId")
            var userId = ""
            @SerializedName("orderNo")
            var orderNo = ""
            @SerializedName("payPlatform")
            var payPlatform = ""
            @SerializedName("channel")
            var channel = ""
            @SerializedName("typePay")
            var typePay = 0
            @SerializedName("payStatus")
            var payStatus = 0
            @SerializedName("price")
            var price = 0.0
            @SerializedName("subjectType")
            var subjectType = 0
            @SerializedName("subject")
            var subject = ""
            // PayOrderEntity carries a string with this same name.
            @SerializedName("orderInfoString")
            var orderInfoString = ""
            @SerializedName("createTime")
            var createTime = ""
            @SerializedName("expireTime")
            var expireTime = ""
        }
    }
}
