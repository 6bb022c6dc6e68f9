/*
 * Open text segment whose string form is its text.
 */
package com.ss.feature.bean

open class Segment(var text: String) {
    override fun toString(): String {
        return text
    }
}
