/*
 * Immutable entry for MeAdapter carrying its view type, its name key and whether a red dot shows.
 */
package com.ss.feature.modules.me

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MeFuncListItem(
    private val type: Int, val name: String, private val isShowRedPoint: Boolean
) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }

    fun showRedPoint(): Boolean {
        return isShowRedPoint
    }

    companion object
}
