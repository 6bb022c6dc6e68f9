package com.ss.feature.compose.modules.user

/**
 * Characters the email and password fields drop.
 */
object PasswordCharFilter {

    /**
     * True for spaces and for anything outside ASCII (other scripts, full-width digits), which
     * isLetterOrDigit alone would let through.
     */
    fun containsSpecialChar(char: Char): Boolean = char.isWhitespace() || char.code > 0x7F
}
