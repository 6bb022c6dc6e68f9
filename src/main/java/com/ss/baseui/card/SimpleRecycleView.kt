/*
 * RecyclerView that lays out cards in a grid driven entirely by a CardProvider. setup builds the
 * adapter, span lookup, grid layout manager and divider decoration, and after that setNewData and
 * getData work on the adapter's list. setup must run before setNewData or getData, because the
 * adapter is lateinit and unset until then.
 */
package com.ss.baseui.card

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapping.IntTransform
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.common.util.DensityUtil
import cardmodel.CardConfig
import cardmodel.CardItem
import cardmodel.CardItemDecoration

class SimpleRecycleView(private val mContext: Context, attrs: AttributeSet?) : RecyclerView(mContext, attrs) {

    private lateinit var baseRecycleViewAdapter: BaseRecycleViewAdapter

    interface CardProvider {

        fun config(): CardConfig?

        fun bind(helper: BaseViewHolder, item: CardItem)

        fun spanCount(): Int
        fun spanSize(item: CardItem): Int

        fun dividerWidth(): Int
        fun dividerHeight(): Int
    }

    fun setup(provider: CardProvider?) {
        provider ?: return
        val mRecyclerView = this
        baseRecycleViewAdapter = BaseRecycleViewAdapter(CardDelegateWrapper(provider))
        // Falls back to the full span count, one item per row, when there is no data or no item at
        // the position; otherwise the provider's spanSize decides.
        baseRecycleViewAdapter.setSpanSizeLookup { _, position ->
            var spanCount = provider.spanCount()
            mRecyclerView.baseRecycleViewAdapter.data ?: return@setSpanSizeLookup spanCount
            val item = mRecyclerView.baseRecycleViewAdapter.getItem(position) ?: return@setSpanSizeLookup spanCount
            spanCount = provider.spanSize(item)
            spanCount
        }
        layoutManager = GridLayoutManager(mContext, provider.spanCount())
        // Divider sizes are given in dp and converted to pixels. The transform maps an adapter
        // position to that item's dividerType and indexForChannelStatistic, using 0 when getItem
        // returns no item.
        addItemDecoration(CardItemDecoration(DensityUtil.dp(mContext, provider.dividerWidth()), DensityUtil.dp(mContext, provider.dividerHeight()),
            object : IntTransform{
                override fun toSourceIndex(targetIndex: Int): Int {
                    val item = mRecyclerView.baseRecycleViewAdapter.getItem(targetIndex)
                    return item?.dividerType ?: 0
                }

                override fun toTargetIndex(sourceIndex: Int): Int {
                    val item = mRecyclerView.baseRecycleViewAdapter.getItem(sourceIndex)
                    return item?.indexForChannelStatistic ?: 0
                }
            }
        ))
        // A zero change duration makes item updates redraw at once instead of crossfading.
        itemAnimator?.let {
            it.changeDuration = 0L
        }

        setAdapter(baseRecycleViewAdapter)
    }

    /**
     * Null or empty lists are ignored, so the cards already shown stay in place.
     */
    fun setNewData(value: List<CardItem>?) {
        if (value.isNullOrEmpty()) return
        baseRecycleViewAdapter.setNewData(value)
    }

    fun getData(): MutableList<CardItem> = baseRecycleViewAdapter.data
}
