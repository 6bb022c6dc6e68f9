/*
 * Pairs a path string with a type code; the constants define a text kind and a file kind.
 */
package com.ss.nima.module.home.redbook.bean

class PathType {
    var type = 0
    var path = ""

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_FILE = 1
    }
}
