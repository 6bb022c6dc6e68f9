/*
 * Binds a list of profile function entries into a multi-type RecyclerView adapter. Type 1 rows get
 * a localized title, an icon and red-dot visibility, all chosen from the entry's name key. Type 2
 * rows inflate a divider layout and bind nothing. The name keys in bindItem and getItemTitle must
 * stay in step, or a row gets a title without an icon or the reverse.
 */
package com.ss.feature.modules.me

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.feature.R

/**
 * Passing null starts the adapter with no data, so entries arrive only through later data calls.
 */
class MeAdapter protected constructor() : BaseMultiItemQuickAdapter<MeFuncListItem, BaseViewHolder>(null) {
    init {
        // These codes must match the values MeFuncListItem.getItemType returns: 1 for a function
        // row, 2 for a divider.
        addItemType(1, R.layout.nn_me_list_item)
        addItemType(2, R.layout.nn_me_list_divider)
    }

    override fun convert(helper: BaseViewHolder, item: MeFuncListItem) {
        // The view type comes from the entry's getItemType through the addItemType registrations,
        // and any other type binds nothing.
        when (helper.getItemViewType()) {
            1 -> bindItem(helper, item)
            2 -> bindSpacer(helper, item)
        }
    }

    private fun bindItem(holder: BaseViewHolder, item: MeFuncListItem) {
        holder.setText(R.id.tv_me_item_name, getItemTitle(item.name))
        holder.setVisible(R.id.tv_me_item_red_point, item.showRedPoint())

        // A name outside this set leaves the image view as it already was.
        when (item.name) {
            "business" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_business_white_24dp)
            "update" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_update)
            "feedback" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_feedback)
            "vip" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_vip)
            "file" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_file)
            "shop_address" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_loc)
            "about" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_about_me)
            "email" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_email)
            "more_feature" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_more)
            "setting" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_set)
            "wx_video" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_wx_video)
        }
    }

    /**
     * The suppression covers the deprecated mContext field used below.
     */
    @Suppress("DEPRECATION")
    private fun getItemTitle(name: String): String {
        // Unknown names map to an empty string, so the row shows no title; for example "wx_video"
        // resolves to R.string.cmm_ws.
        return when (name) {
            "business" -> mContext.getString(R.string.me_me_business)
            "wx_video" -> mContext.getString(R.string.cmm_ws)
            "update" -> mContext.getString(R.string.me_update)
            "feedback" -> mContext.getString(R.string.cmm_feedback)
            "vip" -> mContext.getString(R.string.cmm_vip)
            "file" -> mContext.getString(R.string.me_file)
            "shop_address" -> mContext.getString(R.string.me_shop_address)
            "about" -> mContext.getString(R.string.me_about)
            "email" -> mContext.getString(R.string.me_email)
            "more_feature" -> mContext.getString(R.string.me_more_feature)
            "setting" -> mContext.getString(R.string.me_setting)
            else -> ""
        }
    }

    /**
     * The divider layout needs no data, so the entry is ignored.
     */
    private fun bindSpacer(holder: BaseViewHolder, item: MeFuncListItem) {

    }
}
