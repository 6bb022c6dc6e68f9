/*
 * Settings screen that lists about-us and privacy-policy rows in a RecyclerView. Each row is a
 * SettingItem keyed only by its localized title. Both the row binding and the click handler choose
 * the icon or destination by comparing that title with the string resources. A row whose title
 * matches neither resource gets no icon and does nothing when clicked.
 */
package com.ss.nima.module.setting

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import bean.SettingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.common.BaseActivity
import com.ss.nima.R
import com.ss.nima.module.me.AboutUsActivity
import app.config.UrlBuilder
import app.ui.binding.SettingsActivityBinding
import router.ArouterHelper
import java.util.ArrayList

class SettingActivity : BaseActivity() {

    /**
     * Bound from contentView right after super.onCreate; because it is lateinit, reading it before
     * that assignment throws.
     */
    lateinit var vb: SettingsActivityBinding

    lateinit var baseQuickAdapter: BaseQuickAdapter<SettingItem, BaseViewHolder>

    override fun getLayoutId(): Int {
        return R.layout.nn_layout_activity_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = SettingsActivityBinding.bind(contentView)
        vb.titleBar.setTitle(R.string.cmm_setting)
        vb.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        vb.titleBar.setOnLeftImageClick { finish() }

        // The order of additions here is the order in which the rows are displayed.
        val meDataList = ArrayList<SettingItem>()
        meDataList.add(SettingItem(getStringRes(R.string.cmm_about_us), false))
        meDataList.add(SettingItem(getStringRes(R.string.cmm_privacy_policy), false))
        baseQuickAdapter = object : BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.nn_me_list_item, meDataList) {
                override fun convert(helper: BaseViewHolder, item: SettingItem) {

                    //初始化图片
                    if (item.title == getStringRes(R.string.cmm_about_us)) {
                        helper.setImageResource(R.id.iv_me_item_img, R.drawable.ic_about_us)
                    } else if (item.title == getStringRes(R.string.cmm_privacy_policy)) {
                        helper.setImageResource(R.id.iv_me_item_img, R.drawable.ic_private)
                    }

                    val textView = helper.getView<TextView>(R.id.tv_me_item_name)
                    helper.setText(R.id.tv_me_item_name, item.title)
                    //是否显示红点
                    helper.setVisible(R.id.tv_me_item_red_point, item.showRedPoint)
                }
            }

        baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            baseQuickAdapter.getItem(position)?.let {
                if (it.title == getStringRes(R.string.cmm_about_us)) {
                    AboutUsActivity.start(self)
                } else if (it.title == getStringRes(R.string.cmm_privacy_policy)) {
                    // Navigates through ARouter to the /nima/website path with read_only set to
                    // true and the privacy policy URL from UrlBuilder as extras; these keys must
                    // match what the destination reads.
                    ArouterHelper.getInstance().build("/nima/website")
                        .withBoolean("read_only", true)
                        .withString("url", UrlBuilder.buildPrivatePolicyUrl())
                        .navigation()
                }
            }
        }
        vb.recyclerView.adapter = baseQuickAdapter
        // A LinearLayoutManager with its default vertical orientation lays the rows out as a
        // single column.
        vb.recyclerView.layoutManager = LinearLayoutManager(self)
    }
}
