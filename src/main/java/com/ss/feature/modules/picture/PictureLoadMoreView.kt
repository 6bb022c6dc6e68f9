package com.ss.feature.modules.picture

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.ss.feature.R

/**
 * The row below the picture grid while the next page loads.
 */
class PictureLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.layout_picture_load_more
}
