/*
 * Menu row with a title, an optional subtitle and right title, and a trailing switch, all
 * configured from XML attributes. The layout is inflated and every attribute read once in the
 * constructor; after that only setChecked changes the shown state. A tap on the row does not flip
 * the switch itself. It passes the opposite of the stored checked value to the action set through
 * setItemCheckAction, and the switch moves only when setChecked is called.
 */
package com.ss.baseui.dialog.r151

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.ss.baseui.R
import com.ss.common.util.FontTextUtils

@SuppressLint("CustomViewStyleable")
class SwitchMenuItem: RelativeLayout {

    private var showDivider: Boolean = false
    private var topRadius: Float = 0f
    private var bottomRadius: Float = 0f
    private var checked: Boolean = false
    private var itemCheckAction: ((Boolean) -> Unit)? = null
    private var title: String = ""
    private var subTitle: String = ""
    private var rightTitle: String = ""

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(attributeSet)
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private fun initView(attributeSet: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.operation_ugv_v2_item_menu_text, this)
        // The typed array is recycled right after reading, so every value is stored in a field
        // first.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SwitchMenuItem, 0, 0)
        checked = typedArray.getBoolean(R.styleable.SwitchMenuItem_x_menu_item_is_checked, false)
        title = FontTextUtils.nonNull(typedArray.getString(R.styleable.SwitchMenuItem_x_menu_item_title))
        subTitle = FontTextUtils.nonNull(typedArray.getString(R.styleable.SwitchMenuItem_x_menu_item_sub_title))
        rightTitle = FontTextUtils.nonNull(typedArray.getString(R.styleable.SwitchMenuItem_x_menu_item_right_title))
        showDivider = typedArray.getBoolean(R.styleable.SwitchMenuItem_x_menu_item_show_divider, false)
        topRadius = typedArray.getDimension(R.styleable.SwitchMenuItem_x_menu_item_top_radius, 0f)
        bottomRadius = typedArray.getDimension(R.styleable.SwitchMenuItem_x_menu_item_bottom_radius, 0f)
        typedArray.recycle()

        val xTextLayout = findViewById<XTextLayout>(R.id.xTextLayout)
        val switch = findViewById<Switch>(R.id.right_switch)
        val rightImage = findViewById<View>(R.id.iv_right_arrow)
        // The shared layout holds both a switch and an arrow; this row shows the switch and hides
        // the arrow.
        switch.visibility = View.VISIBLE
        rightImage.visibility = View.GONE
        switch.setChecked(checked)
        // Example: with checked false, a tap calls the action with true, and tapping again still
        // sends true until setChecked(true) updates the field.
        xTextLayout.onButtonClick = {
            itemCheckAction?.let { it(!checked) }
        }

        val divider = findViewById<View>(R.id.v_divider)
        // INVISIBLE rather than GONE keeps the divider's space, so the row's height does not
        // depend on showDivider.
        if (showDivider) {
            divider.visibility = VISIBLE
        } else {
            divider.visibility = INVISIBLE
        }
        xTextLayout.setCorners(topRadius, bottomRadius)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
        val tvRightTitle = findViewById<TextView>(R.id.tv_right_title)
        tvTitle.text = title
        tvSubTitle.text = subTitle
        tvRightTitle.text = rightTitle
        // An empty subtitle or right title is removed from the layout with GONE.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.visibility = View.GONE
        }
        if (TextUtils.isEmpty(rightTitle)) {
            tvRightTitle.visibility = View.GONE
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun setChecked(value: Boolean) {
        val switch = findViewById<Switch>(R.id.right_switch)
        this.checked = value
        switch.setChecked(value)
        invalidate()
    }

    fun setItemCheckAction(action: (Boolean) -> Unit) {
        itemCheckAction = action
    }
}
