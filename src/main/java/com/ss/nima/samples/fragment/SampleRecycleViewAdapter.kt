/*
 * String adapter built with layout id 0 whose convert binds nothing to a row.
 */
package com.ss.nima.samples.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

private class SampleRecycleViewAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: String?) {

    }


}
