package com.ss.baseui.card.bean

/**
 * An item shown on a card; cid() identifies it among the card's items.
 */
interface ItemEntity {
    fun cid(): String
}
