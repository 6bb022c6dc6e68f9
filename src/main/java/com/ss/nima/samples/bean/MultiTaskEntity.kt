/*
 * List item for BaseMultiItemQuickAdapter whose view type is the mutable type field, which
 * defaults to TYPE_NORMAL.
 */
package com.ss.nima.samples.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiTaskEntity : MultiItemEntity {

    companion object {
        //类型一：纯文本
        const val TYPE_NORMAL = 1
        /**
         * SampleAutoLineRecycleViewAdapter binds this type, like any other non-normal type, to
         * tv_vip_tag.
         */
        const val TYPE_VIP = 2

    }

    var type: Int

    var name: String

    constructor(name: String, type: Int = TYPE_NORMAL) {
        this.name = name
        this.type = type
    }

    override fun getItemType(): Int = type

}
