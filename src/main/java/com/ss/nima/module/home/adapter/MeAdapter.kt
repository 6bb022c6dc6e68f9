/*
 * Binds a "me" list of HomeListItem rows into two layouts: type 1 rows show a title, an icon and a
 * red-point marker, and type 2 rows are dividers with nothing to bind. convert picks the binder
 * from the holder's view type. For item rows, both the title and the icon are chosen from the same
 * key string, so a new key needs an entry in the icon switch and in getItemTitle.
 */
package com.ss.nima.module.home.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.nima.R
import homeitem.HomeListItem

class MeAdapter(
    val context: Context,
    datas: List<HomeListItem>
) : BaseMultiItemQuickAdapter<HomeListItem, BaseViewHolder>(datas) {
    init {
        addItemType(1, R.layout.nn_me_list_item)
        addItemType(2, R.layout.nn_me_list_divider)
    }

    override fun convert(helper: BaseViewHolder, item: HomeListItem) {
        // View types not registered in init match no branch and leave the holder untouched.
        when (helper.itemViewType) {
            1 -> convertMeItem(helper, item)
            2 -> convertDivider(helper, item)
        }
    }

    fun convertMeItem(holder: BaseViewHolder, item: HomeListItem) {
        holder.setText(R.id.tv_me_item_name, getItemTitle(item.key))
        holder.setVisible(R.id.tv_me_item_red_point, item.showRedPoint)
        // Keys outside this list set no icon, so the image view keeps whatever drawable it already
        // had.
        when(item.key) {
            "business" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_business_white_24dp)
            "wx_video" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_wx_video)
            "update" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_update)
            "feedback" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_feedback)
            "file" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_file)
            "shop_address" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_loc)
            "about" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_about_me)
            "email" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_email)
            "more_feature" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_more)
            "setting" -> holder.setImageResource(R.id.iv_me_item_img, R.mipmap.ic_setting_set)
            else -> {}
        }
    }

    fun convertDivider(holder: BaseViewHolder, item: HomeListItem) {}

    /**
     * Looks titles up through the adapter's mContext, not the constructor's context; an unknown
     * key gives an empty title, while its red point is still bound.
     */
    fun getItemTitle(s: String): String {
        return when(s) {
            "business" -> mContext.getString(R.string.me_me_board)
            "wx_video" -> mContext.getString(R.string.cmm_ws)
            "update" -> mContext.getString(R.string.me_update)
            "feedback" -> mContext.getString(R.string.cmm_feedback)
            "file" -> mContext.getString(R.string.me_file)
            "shop_address" -> mContext.getString(R.string.me_shop_address)
            "about" -> mContext.getString(R.string.me_about)
            "email" -> mContext.getString(R.string.me_email)
            "more_feature" -> mContext.getString(R.string.me_more_feature)
            "setting" -> mContext.getString(R.string.me_setting)
            else -> ""
        }
    }
}
