package com.ss.feature.compose.modules.user

/**
 * Input checks of the account screens.
 */
object ValidationUtils {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * True for an address like name@host.com: one '@', a dotted host and no spaces.
     */
    fun isEmail(text: String?): Boolean = text != null && EMAIL.matches(text)
}
