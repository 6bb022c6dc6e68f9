package com.ss.nima.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.ss.nima.R

/**
 * The row below a nima list while the next page loads.
 */
class NimaLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.nn_load_more_view
}
