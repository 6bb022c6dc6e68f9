/*
 * Holds four mutable settings: two integer values and two message strings.
 */
package com.ss.base.bean

data class PHPConfig(
    var showDraw: Int,
    var closeApp: Int,
    var closeMessage: String,
    var registerMessage: String
)
