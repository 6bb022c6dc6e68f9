/*
 * Segment subtype whose toString returns its text unchanged.
 */
package com.ss.feature.bean

class ImageSegment(text:String) : Segment(text) {
    override fun toString(): String {
        return text
    }
}
