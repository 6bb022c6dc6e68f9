/*
 * A text view for title bars that, when inflated from XML, applies a fixed look: white text sized
 * in pixels from a dimension resource, a selector background, 16dp by 8dp padding and centred
 * text.
 */
package com.ss.baseui.title

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.ss.baseui.R
import com.ss.common.util.DensityUtil

class TitleTextView : AppCompatTextView {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setTextColor(context.resources.getColor(R.color.white))
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.nm_title_0)
        )
        setBackgroundDrawable(resources.getDrawable(R.drawable.btn_selector))
        setPadding(
            DensityUtil.dpToPx(context, 16f),
            DensityUtil.dpToPx(context, 8f),
            DensityUtil.dpToPx(context, 16f),
            DensityUtil.dpToPx(context, 8f)
        )
        gravity = Gravity.CENTER
        // Clickable and focusable, so the view takes touches and focus even when no click listener
        // is set.
        isClickable = true
        isFocusable = true
    }

    fun setBold(isBold: Boolean) {
        paint.isFakeBoldText = isBold
    }

}
