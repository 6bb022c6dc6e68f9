/*
 * Card model whose equality compares only title, so cards differing just in position count as
 * equal.
 */
package app.card

import com.ss.baseui.widget.BaseCard

class CardItem : BaseCard() {
    var position: Int = 0
    var title: String = ""

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CardItem) {
            return false
        }
        return this.title == other.title
    }
}
