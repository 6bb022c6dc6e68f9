/*
 * Multi-type adapter for MultiTaskEntity items that starts with no data and writes the entity name
 * into tv_tag for TYPE_NORMAL rows and into tv_vip_tag for every other type.
 */
package com.ss.nima.samples.fragment

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.nima.R
import com.ss.nima.samples.bean.MultiTaskEntity

private class SampleAutoLineRecycleViewAdapter protected constructor() : BaseMultiItemQuickAdapter<MultiTaskEntity, BaseViewHolder>(null) {


    override fun convert(helper: BaseViewHolder, entity: MultiTaskEntity?) {
        when (helper.itemViewType) {
            MultiTaskEntity.TYPE_NORMAL -> {
                // A null entity passes null as the text.
                helper.setText(R.id.tv_tag, entity?.name)
            }
            else -> {
                helper.setText(R.id.tv_vip_tag, entity?.name)
            }
        }
    }


}
