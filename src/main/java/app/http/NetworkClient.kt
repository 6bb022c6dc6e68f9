/*
 * Holds one shared OkHttpClient, built on first access with 5-second connect, read and write
 * timeouts.
 */
package app.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * OkHttpClient 单例
 */
object NetworkClient {

    lateinit var mOkHttpClient: OkHttpClient

    init {
        initClient()
    }

    fun initClient() {
        mOkHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(5, TimeUnit.SECONDS)
            readTimeout(5, TimeUnit.SECONDS)
            writeTimeout(5, TimeUnit.SECONDS)

            // 添加 普通参数 拦截器
            installInterceptor(this)
        }.build()
    }

    fun installInterceptor(builder: OkHttpClient.Builder) {
        // A null common-parameter map adds no interceptor; otherwise the interceptor's lambda
        // returns this captured map on each call.
        HttpParams.buildCommonParams()?.let { sortedMap ->
            builder.addInterceptor(CommonParamsInterceptor { sortedMap })
        }
    }
}
