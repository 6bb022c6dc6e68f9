/*
 * Mutable name and url pair; it is not a data class, so equality is by identity.
 */
package com.ss.feature.bean

class ImageOut(
    var name: String = "",
    var url: String = ""
)
