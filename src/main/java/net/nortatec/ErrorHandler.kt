/*
 * Turns a request failure into a user-facing message, logs the exception through Net.debug and
 * shows the message as a toast. The body of onError lives in the interface, so DefaultErrorHandler
 * only inherits it, and an implementer can override onError to change the mapping. Messages are
 * read from the library's string resources through the application held by NetConfig.INSTANCE.
 */
package net.nortatec

import com.drake.net.R
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.utils.TipUtils

import java.net.UnknownHostException

interface ErrorHandler {

    /**
     * 显示全局错误信息
     *
     * @param e 错误信息
     */
    fun onError(e: Throwable) {
        // The first matching branch wins, so a type placed below a supertype it extends would
        // never be reached; the closing NetException branch and else take whatever earlier
        // branches missed.
        val msg =
            when {
                e is UnknownHostException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_host_error)

                e is URLParseException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_url_error)

                e is NetConnectException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_connect_error)

                // This is the only formatted message, with the exception's own message as its
                // argument.
                e is NetSocketTimeoutException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_connect_timeout_error, e.message)

                e is DownloadFileException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_download_error)

                e is ConvertException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_parse_error)

                e is RequestParamsException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_request_error)

                e is ServerResponseException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_server_error)

                e is NullPointerException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_null_error)

                e is NoCacheException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_no_cache_error)

                // The exception's message is String?, so this branch makes msg nullable.
                e is ResponseException ->
                    e.message

                e is HttpFailureException ->
                    NetConfig.INSTANCE.app.getString(R.string.request_failure)

                e is NetException ->
                    NetConfig.INSTANCE.app.getString(R.string.net_error)

                else ->
                    NetConfig.INSTANCE.app.getString(R.string.net_other_error)
            }

        // Logging runs before the toast, for every exception.
        Net.debug(e)
        TipUtils.toast(msg);
    }

    companion object {

        val DEFAULT: ErrorHandler = DefaultErrorHandler()

    }

    class DefaultErrorHandler : ErrorHandler

}
