/*
 * Holds a list item's type, color and title; getItemType returns the type given at construction.
 */
package com.ss.nima.module.home.redbook

import com.chad.library.adapter.base.entity.MultiItemEntity

/*
 * 功能说明：
 * 标题
 */
class HeadingEntity(
    private var type: Int,
    var color: Int = -1,
    var title: String = "",
) : MultiItemEntity {
    override fun getItemType(): Int = type

    companion object
}
