/*
 * An Exception carrying an integer code; code defaults to 0 and message to "error".
 */
package com.ss.common

open class Z7Exception(
    val code: Int = 0,
    message: String = "error"
): Exception(message) {
}
