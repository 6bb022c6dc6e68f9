/*
 * Segment subtype for links; toString yields the raw segment text.
 */
package com.ss.feature.bean

class LinkSegment(text:String) : Segment(text) {
    override fun toString(): String {
        return text
    }
}
