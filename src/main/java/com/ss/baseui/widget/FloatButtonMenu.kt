/*
 * A RelativeLayout that hosts a bound floating menu layout with five fixed image buttons.
 * setButtons gives each button the icon at its index, plus a click handler that first moves the
 * menu transition back to its start state and then reports the icon id.
 */
package com.ss.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ss.baseui.R
import databinding.FloatMenuBinding

/**
 * 悬浮按钮, 显示最多5个
 *
 */
class FloatButtonMenu(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    private lateinit var vb: FloatMenuBinding

    init {
        inflateMenu()
    }

    /**
     * Returns the icon at position, or 0 when the list is shorter, so missing slots get resource
     * id 0.
     */
    private fun getIconResource(icons: List<Int>, position: Int, imageView: ImageView): Int {
        return if (icons.size > position) {
            icons[position]
        } else {
            0
        }
    }

    private fun inflateMenu() {
        // The layout is inflated with attachToRoot false and then added, so the binding wraps the
        // inflated root itself.
        vb = FloatMenuBinding.bind(LayoutInflater.from(context).inflate(R.layout.float_menu_start, this, false))
        addView(vb.root)
    }


    /**
     * onAction receives the icon resource id, not the button index. With a three-icon list, btn3
     * and btn4 both report 0, and icons past the fifth are ignored.
     */
    fun setButtons(list: List<Int>, onAction: (Int) -> Unit) {
        getIconResource(list, 0, vb.btn0).apply {
            vb.btn0.setImageResource(this)
            vb.btn0.setOnClickListener {
                vb.menuLayout.transitionToStart()
                onAction.invoke(this)
            }
        }

        getIconResource(list, 1, vb.btn1).apply {
            vb.btn1.setImageResource(this)
            vb.btn1.setOnClickListener {
                vb.menuLayout.transitionToStart()
                onAction.invoke(this)
            }
        }

        getIconResource(list, 2, vb.btn2).apply {
            vb.btn2.setImageResource(this)
            vb.btn2.setOnClickListener {
                vb.menuLayout.transitionToStart()
                onAction.invoke(this)
            }
        }

        getIconResource(list, 3, vb.btn3).apply {
            vb.btn3.setImageResource(this)
            vb.btn3.setOnClickListener {
                vb.menuLayout.transitionToStart()
                onAction.invoke(this)
            }
        }

        getIconResource(list, 4, vb.btn4).apply {
            vb.btn4.setImageResource(this)
            vb.btn4.setOnClickListener {
                vb.menuLayout.transitionToStart()
                onAction.invoke(this)
            }
        }
    }

}
