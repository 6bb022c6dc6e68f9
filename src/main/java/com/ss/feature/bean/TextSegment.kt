/*
 * Segment subclass whose toString returns its text, the same as Segment's.
 */
package com.ss.feature.bean

class TextSegment(text: String) : Segment(text) {
    override fun toString(): String {
        return text
    }
}
