/*
 * Defines the hook that turns an OkHttp Response into a requested type, with a default object that
 * handles a few raw types. DefaultConverter matches the target type by identity and reads the body
 * only for successful responses. It returns the Response itself whatever its status, and throws
 * ConvertException for anything else.
 */
package net.calranix

import com.drake.net.exception.ConvertException

import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

import net.utils.toFile

import okhttp3.Response

import okio.ByteString

/**
 * 全局网络解析转换器
 */
interface Converter2 {

    @Throws(Throwable::class)
    fun <R> convert(succeed: Type, response: Response): R?

    companion object {

        /**
         * 默认转换器
         *
         * 支持解析String, ByteString, ByteArray, File, Response类型
         */
        val DEFAULT: Converter2 = DefaultConverter
    }

    object DefaultConverter : Converter2 {

        override fun <R> convert(succeed: Type, response: Response): R? {
            return when {
                // A successful response with a null body yields null rather than an exception;
                // asking for String on a 404 skips every branch and throws.
                succeed === String::class.java && response.isSuccessful ->
                    response.body?.string() as R?

                succeed === ByteString::class.java && response.isSuccessful ->
                    response.body?.byteString() as R?

                (succeed === ByteArray::class.java || succeed is GenericArrayType && succeed.genericComponentType === Byte::class.javaPrimitiveType) && response.isSuccessful ->
                    response.body?.bytes() as R?

                succeed === File::class.java && response.isSuccessful ->
                    response.toFile() as R?

                succeed === Response::class.java -> response as R
                else -> throw ConvertException(
                    response,
                    "An exception occurred while converting the NetConverter.DEFAULT"
                )
            }
        }
    }
}
