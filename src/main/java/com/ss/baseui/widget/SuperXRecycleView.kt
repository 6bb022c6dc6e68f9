/*
 * A RecyclerView configured in builder style, with single-card selection. Call withLayout, and
 * optionally withSuperLayoutManager and withItemSelectedCallback, before setCards, because
 * lazyInitView reads them when it builds the adapter. Tapping a row goes through select, which
 * records the card and rebinds every row. In convert, each bound row then runs the selected or
 * unselected action and callback, depending on whether it equals the selected card.
 */
package com.ss.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.baseui.R
import com.ss.common.BaseContextApplication

class SuperXRecycleView : RecyclerView {

    /**
     * onCardSelected fires once per selection change from select; the other two fire from convert
     * for every row bound, so they repeat on each rebind or scroll.
     */
    interface OnItemSelectedCallback {
        /**
         * 单选
         * @param card item数据 */
        fun onCardSelected(card: BaseCard)

        /**
         * 项目被选中
         * @param position 点击位置
         * @param itemView 点击View
         * @param card item数据 */
        fun onItemSelected(position: Int, itemView: View, card: BaseCard)

        /**
         * 项目未被选中
         * @param position 点击位置
         * @param itemView 点击View
         * @param card item数据
         */
        fun onItemDeselected(position: Int, itemView: View, card: BaseCard)
    }

    /**
     * Read only when setCards runs; null means a vertical LinearLayoutManager is created.
     */
    var mSuperXLayoutManager: LinearLayoutManager? = null

    /**
     * Compared with ==, so selection matching relies on BaseCard's equals.
     */
    private var selectedCard: BaseCard? = null

    private lateinit var baseQuickAdapter: BaseQuickAdapter<BaseCard, BaseViewHolder>

    private var onSelectedAction: ((itemView: View, card: BaseCard) -> Unit)? = null

    private var onUnSelectedAction: ((itemView: View, card: BaseCard) -> Unit)? = null

    var onItemSelectedCallback: OnItemSelectedCallback?=null

    /**
     * -1 means no item layout has been set yet.
     */
    private var layoutRes = -1

    /** 是否开启单选模式 */
    private var singleSelect = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperXRecycleView, 0, 0)
        singleSelect = typedArray.getBoolean(R.styleable.SuperXRecycleView_isSingle, false)
        typedArray.recycle()

    }

    fun withLayout(
        @LayoutRes
        layoutRes: Int
    ):SuperXRecycleView{
        // Only the argument is checked; -1 raises a RuntimeException with a localized message.
        if (layoutRes == -1)throw RuntimeException(BaseContextApplication.getResourceString(R.string.un_set_layout))
        this.layoutRes=layoutRes
        return this
    }

    /**
     * Each call builds a fresh adapter and click listener that replace the previous ones.
     */
    private fun lazyInitView(
        @LayoutRes
        layoutRes: Int
    ){
         baseQuickAdapter = object : BaseQuickAdapter<BaseCard, BaseViewHolder>(layoutRes) {
            override fun convert(helper: BaseViewHolder, item: BaseCard) {
                val itemView = helper.itemView
                // The same binding path both highlights and un-highlights, so rows recycled after
                // a selection change are restyled correctly.
                if (item == selectedCard) {
                    onSelectedAction?.invoke(itemView, item)
                    onItemSelectedCallback?.onItemSelected(helper.layoutPosition, itemView, item)
                } else {
                    onUnSelectedAction?.invoke(itemView, item)
                    onItemSelectedCallback?.onItemDeselected(helper.layoutPosition, itemView, item)
                }
            }
        }
        // The adapter is attached before the layout manager is chosen.
        setAdapter(baseQuickAdapter)
        if (mSuperXLayoutManager == null) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            layoutManager = mSuperXLayoutManager
        }
        baseQuickAdapter.setOnItemClickListener { _, _, position ->
            select(baseQuickAdapter.getItem(position))
        }
    }

    /**
     * Requires withLayout first; otherwise layoutRes is still -1 when the adapter is built.
     */
    fun setCards(baseCardList:List<BaseCard>):SuperXRecycleView{
        lazyInitView(layoutRes)
        baseQuickAdapter.setNewData(baseCardList)
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun select(card: BaseCard?) {
        if (card == null || card == selectedCard) return
        selectedCard=card
        // A full rebind is needed so the old row is restyled as unselected and the new row as
        // selected.
        baseQuickAdapter.notifyDataSetChanged()
        if (selectedCard!=null && onItemSelectedCallback!=null) onItemSelectedCallback!!.onCardSelected(selectedCard!!)
    }



    fun withItemSelectedCallback(
        itemSelectedCallback: OnItemSelectedCallback
    ): SuperXRecycleView {
        this.onItemSelectedCallback = itemSelectedCallback
        return this
    }

    fun getSelected(): BaseCard? = selectedCard

    fun hasSelected() = selectedCard != null

    fun withSuperLayoutManager(manager: LinearLayoutManager?): SuperXRecycleView {
        this.mSuperXLayoutManager = manager
        return this
    }

    /**
     * The action is applied on the next bind, not to rows already shown.
     */
    fun setOnSelectedAction(onSelectedAction: ((itemView: View, card: BaseCard) -> Unit)?) {
        this.onSelectedAction = onSelectedAction
    }

    fun setOnUnSelectedAction(onUnSelectedAction: ((itemView: View, card: BaseCard) -> Unit)?) {
        this.onUnSelectedAction = onUnSelectedAction
    }


}
