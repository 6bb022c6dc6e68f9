/*
 * Binds HeadingEntity items into a list where type 0 rows show a color swatch and type 1 rows show
 * a title. convert chooses the binder from the holder's view type, and each binder reads only one
 * field of the entity, color or title.
 */
package com.ss.nima.module.home.redbook

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.baseui.widget.CircleRectBorderWithFullBackgroundView
import com.ss.nima.R

class ColorAdapter(
    val context: Context,
    datas: List<HeadingEntity>
) : BaseMultiItemQuickAdapter<HeadingEntity, BaseViewHolder>(datas) {
    init {
        addItemType(0, R.layout.list_item_color)
        addItemType(1, R.layout.list_item_title)
    }

    /**
     * Only types 0 and 1 are registered; any other view type binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: HeadingEntity) {
        when (helper.itemViewType) {
            0 -> {
                convertColor(helper, item)
            }
            1 -> {
                convertTitle(helper, item)
            }
        }
    }

    fun convertColor(holder: BaseViewHolder, item: HeadingEntity) {
        // The entity's color is passed as-is to the swatch's setFullColor, with no conversion
        // here.
        holder.getView<CircleRectBorderWithFullBackgroundView>(R.id.tv_color).setFullColor(item.color)
    }

    fun convertTitle(holder: BaseViewHolder, item: HeadingEntity) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
    }
}
