/*
 * Pairs a temporary HTML string with an ordered list of markdown entries.
 */
package com.ss.nima.module.home.redbook.bean

class MarkdownBook {
    var tempHtml: String = ""
    var list = mutableListOf<MarkdownEntity>()
}
