/*
 * Renders each MenuItem2 as a name and an icon, and tracks a single selected position. A tap on a
 * row calls selectPosition, which refreshes the old and new selected rows and reports the new
 * position to the optional callback. convert then marks the selected row and plays a scale bounce
 * on its icon.
 */
package com.ss.nima.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.nima.R

class MenuAdapter : BaseQuickAdapter<MenuItem2, BaseViewHolder>(R.layout.wx_include_bottom_menu_list_item)
{
    private var callback: OnMenuCallback? = null

    /**
     * -1 means nothing is selected yet, and selectPosition treats it as the first selection.
     */
    private var selectedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: MenuItem2) {
        helper.setText(R.id.tv_menu_name, item.name)
        helper.setImageResource(R.id.iv_menu_icon, item.icon)
        helper.getView<View>(R.id.layout_item)
            .setSelected(selectedPosition == helper.adapterPosition)

        if (selectedPosition == helper.adapterPosition) {
            startBounce(helper.getView(R.id.iv_menu_icon))
        }

        // The position is read when the click happens rather than when the row is bound, so it
        // reflects any later row moves.
        helper.itemView.setOnClickListener { selectPosition(helper.adapterPosition) }
    }

    fun startBounce(view: View) {
        val objectAnimator: ObjectAnimator = createBounceAnimator(view)
        objectAnimator.interpolator = LinearInterpolator()
        // Over 250 ms both scales reach 1.15 at 100 ms, dip to 0.90 at 175 ms and settle back at
        // 1.0.
        objectAnimator.duration = 250
        objectAnimator.start()
    }

    fun createBounceAnimator(view: View): ObjectAnimator {
        // The same keyframes drive both the X and the Y scale
        val frame0 = Keyframe.ofFloat(0f, 1.0f)
        val frame1 = Keyframe.ofFloat(0.4f, 1.15f)
        val frame2 = Keyframe.ofFloat(0.7f, 0.90f)
        val frame3 = Keyframe.ofFloat(1.0f, 1.0f)
        val pvhScaleX: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, frame0, frame1, frame2, frame3)

        val pvhScaleY: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, frame0, frame1, frame2, frame3)

        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX,
                pvhScaleY)

        return objectAnimator
    }

    fun selectPosition(position: Int) {
        // Tapping the row that is already selected causes no refresh and no callback.
        if (selectedPosition == position) {
            return
        }
        // 666 is passed as the payload of the item refresh
        if (selectedPosition != position && selectedPosition != -1) {
            // Both refreshed rows are rebound on a later layout pass. By then selectedPosition
            // already holds the new value, so the old row shows as unselected and the new row
            // shows as selected and bounces.
            notifyItemChanged(selectedPosition, 666)
            selectedPosition = position
            notifyItemChanged(selectedPosition, 666)
            dispatchSelected(selectedPosition)
        } else if (selectedPosition == -1) {
            selectedPosition = position
            notifyItemChanged(selectedPosition, 666)
            dispatchSelected(selectedPosition)
        }
    }

    private fun dispatchSelected(position: Int) {
        // With no callback set, the selection still changes on screen but nothing is reported.
        if (callback != null) {
            callback!!.onMenuSelected(position)
        }
    }

    fun setOnMenuCallback(onMenuCallback: OnMenuCallback) {
        callback = onMenuCallback
    }

    interface OnMenuCallback {
        fun onMenuSelected(position: Int)
    }
}
