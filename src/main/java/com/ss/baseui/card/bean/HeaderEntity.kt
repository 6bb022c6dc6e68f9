package com.ss.baseui.card.bean

/**
 * The header of a group of cards; title() is the text it shows.
 */
interface HeaderEntity {
    fun title(): String
}
