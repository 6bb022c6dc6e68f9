/*
 * Menu row showing a title, an optional subtitle, optional right-hand text and a trailing arrow,
 * built from XML attributes on the same layout SwitchMenuItem inflates. Attributes are read once
 * in the constructor. After that only the right title can change, through setRightTitle. Taps on
 * the row run the action from setItemClickAction and do nothing until one is set.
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

class TextMenuItem: RelativeLayout {

    private var showDivider: Boolean = false
    private var topRadius: Float = 0f
    private var bottomRadius: Float = 0f
    private var clickAction: (()->Unit)? = null
    private var title: String = ""
    private var subTitle: String = ""
    private var rightTitle: String = ""

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(attributeSet)
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private fun initView(attributeSet: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.operation_ugv_v2_item_menu_text, this)
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TextMenuItem, 0, 0)
        title = FontTextUtils.nonNull(typedArray.getString(R.styleable.TextMenuItem_x_menu_item_title))
        subTitle = FontTextUtils.nonNull(typedArray.getString(R.styleable.TextMenuItem_x_menu_item_sub_title))
        rightTitle = FontTextUtils.nonNull(typedArray.getString(R.styleable.TextMenuItem_x_menu_item_right_title))
        showDivider = typedArray.getBoolean(R.styleable.TextMenuItem_x_menu_item_show_divider, false)
        topRadius = typedArray.getDimension(R.styleable.TextMenuItem_x_menu_item_top_radius, 0f)
        bottomRadius = typedArray.getDimension(R.styleable.TextMenuItem_x_menu_item_bottom_radius, 0f)
        typedArray.recycle()
        val xTextLayout = findViewById<XTextLayout>(R.id.xTextLayout)

        val divider = findViewById<View>(R.id.v_divider)

        // INVISIBLE keeps the divider's space, so the row's height does not depend on showDivider.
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
        // Empty texts are hidden with GONE so they take no space.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.visibility = View.GONE
        }
        if (TextUtils.isEmpty(rightTitle)) {
            tvRightTitle.visibility = View.GONE
        }

        // The layout carries both a switch and an arrow; this row keeps only the arrow.
        val switch = findViewById<Switch>(R.id.right_switch)
        val rightImage = findViewById<View>(R.id.iv_right_arrow)
        switch.visibility = View.GONE
        rightImage.visibility = View.VISIBLE

        // The tap runs whichever action is current at that moment, so setItemClickAction may be
        // called any time after inflation.
        xTextLayout.onButtonClick = {
            clickAction?.let { it() }
        }
    }

    /**
     * Reads the text currently shown rather than the rightTitle field, which setRightTitle does
     * not update.
     */
    fun getRightTitle(): String = findViewById<TextView>(R.id.tv_right_title).text.toString()

    /**
     * Unlike the constructor, this also makes the view VISIBLE again for non-empty text, so a
     * right title hidden at start can be shown later; an empty string hides it.
     */
    fun setRightTitle(text: String) {
        val tvRightTitle = findViewById<TextView>(R.id.tv_right_title)
        if (TextUtils.isEmpty(text)) {
            tvRightTitle.visibility = View.GONE
        } else {
            tvRightTitle.visibility = View.VISIBLE
        }
        tvRightTitle.text = text
    }

    fun setItemClickAction(action: () -> Unit) {
        clickAction = action
    }
}
