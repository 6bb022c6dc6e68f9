/*
 * Multi-type list adapter that takes both its view-type-to-layout table and its row binding from a
 * CardDelegate. Types are registered once during construction, and each row is handed to the
 * delegate's bind.
 */
package com.ss.baseui.card

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cardmodel.CardConfig
import cardmodel.CardItem

class BaseRecycleViewAdapter(val callback: CardDelegate?) : BaseMultiItemQuickAdapter<CardItem, BaseViewHolder>(null) {

    interface CardDelegate {
        fun config(): CardConfig?

        fun bind(helper: BaseViewHolder, item: CardItem)
    }


    init {
        registerItemTypes()
    }

    /**
     * Does nothing when there is no delegate or the item is null.
     */
    override fun convert(helper: BaseViewHolder, item: CardItem?) {
        callback?:return
        item?.let {
            callback.bind(helper, it)
        }
    }

    /**
     * This runs only from init, so later changes to config().itemTypes() add no layouts.
     */
    private fun registerItemTypes() {
        callback ?: return
        val cardConfig = callback.config() ?: return
        cardConfig.itemTypes() ?: return
        val itemTypesMap = cardConfig.itemTypes() ?: return
        for ((type, layoutId) in itemTypesMap) {
            addItemType(type, layoutId)
        }
    }


}
