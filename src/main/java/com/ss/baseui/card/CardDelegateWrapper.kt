/*
 * Adapts a SimpleRecycleView.CardProvider to the adapter's CardDelegate by forwarding config() and
 * bind() unchanged, so the provider's span and divider methods stay outside the adapter.
 */
package com.ss.baseui.card

import com.chad.library.adapter.base.BaseViewHolder
import cardmodel.CardConfig
import cardmodel.CardItem

class CardDelegateWrapper(private val provider: SimpleRecycleView.CardProvider) :
    BaseRecycleViewAdapter.CardDelegate {
    override fun config(): CardConfig? {
        return provider.config()
    }

    override fun bind(helper: BaseViewHolder, item: CardItem) {
        return provider.bind(helper, item)
    }
}
