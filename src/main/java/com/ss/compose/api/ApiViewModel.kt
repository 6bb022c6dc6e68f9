/*
 * Inside a b block, testApi awaits a GET, reads its response headers, then awaits a POST whose
 * body is a BridgeMessage carrying two string entries and a BridgeArray wrapping an integer list.
 */
package com.ss.compose.api

import androidx.lifecycle.ViewModel
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.b
import okhttp3.Response
import zc.BridgeArray
import zc.BridgeMessage

class ApiViewModel : ViewModel() {
    fun testApi() {
        b {
            // Awaiting here suspends until the GET completes, so the POST below is sent only after
            // this response arrives.
            val response = Get<Response>("/p/7aa995ddcf82") {
                l("username" , "用户名")
                l("password" , "6f5d4196268434b96224df6949b5ba3c6c0ea1df")
            }.await()

            val headers = response.headers()

            //发送android 基本类型数组
            val list = listOf(100,100,100)
            Post<String>(""){
                // The integer list is wrapped in BridgeArray before being placed under
                // "measurements".
                p(BridgeMessage().y("name","name").y("age","age").y("measurements",BridgeArray(list)))
            }.await()
        }
    }
}
