/*
 * RecyclerView that works out how far its list has scrolled and, while its lock flag is set
 * through ScrollController, ignores touch events so the user cannot drag the list.
 */
package com.kongzue.dialogx.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.interfaces.ScrollController

class BottomScrollRecycleView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet), ScrollController {
    var lockScroll = false
    override fun getScrollDistance(): Int {
        val linearLayoutManager = layoutManager as LinearLayoutManager?
        val child = getChildAt(0) ?: return 0
        val childHeight = child.height
        val position = linearLayoutManager!!.findFirstVisibleItemPosition()
        // Treats every row as being as tall as the first attached child: with item 2 first
        // visible, rows 100 px tall and that child's decorated bottom at 40, this gives 3*100-40 =
        // 260.
        return (position + 1) * childHeight - linearLayoutManager.getDecoratedBottom(child)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false while locked leaves the gesture unconsumed, so the list itself never
        // scrolls from touch.
        return if (lockScroll) {
            false
        } else {
            super.onTouchEvent(e)
        }
    }

    // Sets whether touch scrolling is locked
    override fun lockScroll(locked: Boolean) {
        lockScroll = locked
    }

    // Whether the list can scroll in either vertical direction
    override fun isCanScroll(): Boolean {
        return canScrollVertically(1) || canScrollVertically(-1)
    }
}
