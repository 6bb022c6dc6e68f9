/*
 * Hosts a grid of bottom menu entries. Construction inflates the layout into this view and binds
 * it. setMenus then sets the column count, hands the items to the shared adapter and selects the
 * first entry. A callback set after setMenus misses the dispatch for that initial selection.
 */
package com.ss.nima.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.BottomListBinding
import com.ss.nima.R

class BottomMenuLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var viewBinding: BottomListBinding
    private val menuAdapter by lazy { MenuAdapter() }


    init {
        initView()
    }

    fun initView() {
        val view = inflate(context, R.layout.wx_include_bottom_menu, this)
        viewBinding = BottomListBinding.bind(view)
    }


    fun setMenus(menuDatas: List<MenuItem2>, spanCount: Int) {
        viewBinding.bottomRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
        viewBinding.bottomRecyclerView.adapter = menuAdapter
        menuAdapter.setNewData(menuDatas)
        // This notifies the callback only if position 0 was not already the selected one.
        menuAdapter.selectPosition(0)
    }

    fun setOnMenuCallback(onMenuCallback: MenuAdapter.OnMenuCallback) {
        menuAdapter.setOnMenuCallback(onMenuCallback)
    }

}
