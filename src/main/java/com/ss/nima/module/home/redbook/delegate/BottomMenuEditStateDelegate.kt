/*
 * Drives a bottom toolbar that switches between an edit state (1) and a draw state (2), toggles a
 * to-text flag, and forwards button taps to callbacks the host assigns. A state change follows one
 * sequence: set editState, notify onStateChangeAction, repaint with updateColors, and hide the
 * keyboard when entering draw. The double-click handler, the event bus and the back key all reuse
 * this sequence, so the host must call bindView and assign every callback first.
 */
package com.ss.nima.module.home.redbook.delegate

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.DensityUtil
import com.ss.nima.util.setOnDoubleClick
import app.ui.binding.AlignToolbarBinding
import app.base.ActivityDelegate

/**
 * 底部的编辑操作菜单
 *
 */
class BottomMenuEditStateDelegate(baseActivity: BaseActivity) :
    ActivityDelegate(baseActivity) {

    /**
     * Assigned only in bindView; any listener, event or repaint that runs before that throws on
     * the uninitialized lateinit.
     */
    private lateinit var vb: AlignToolbarBinding

    /**
     * Zero is a fully transparent color int, so unselected buttons show no background fill.
     */
    private var defaultColor = 0
    private val selectedColor = Color.parseColor("#6A6665")

    // 1: 编辑按钮选中, 2: 绘画按钮选中
    private var editState: Int = 2

    lateinit var editText: EditText

    private var toTextEnabled = false

    /**
     * None of the callbacks are checked before they are invoked, so each must be set before its
     * button is tapped or a state change happens.
     */
    lateinit var onStateChangeAction: (state: Int) -> Unit
    lateinit var onImageClickAction: () -> Unit
    lateinit var onAlignLeftClickAction: () -> Unit
    lateinit var onAlignCenterClickAction: () -> Unit
    lateinit var onToTextAction: (toText: Boolean) -> Unit

    /**
     * Order matters: editText must be set before initView attaches its double-click listener.
     * updateColors then paints the initial draw state.
     */
    fun bindView(view: RelativeLayout, tvEdit: EditText) {
        setRootView(view)
        vb = AlignToolbarBinding.bind(view)
        editText = tvEdit
        initView()
        updateColors()
    }

    private fun initView() {
        editText.setOnDoubleClick {
            toggleEditState()
        }
        vb.ivBtnEdit.setOnClickListener {
            editState = 1
            onStateChangeAction.invoke(editState)
            updateColors()
            onDrawMode()
        }
        vb.ivBtnDraw.setOnClickListener {
            editState = 2
            onStateChangeAction.invoke(editState)
            updateColors()
            hideKeyboard()
        }
        vb.ivBtnImage.setOnClickListener {
            onImageClickAction.invoke()
        }

        vb.ivBtnAlignLeft.setOnClickListener {
            onAlignLeftClickAction.invoke()
        }

        vb.ivBtnAlignCenter.setOnClickListener {
            onAlignCenterClickAction.invoke()
        }

        // The to-text flag is independent of editState, so it can be on in either state and gets
        // its own repaint.
        vb.ivBtnToText.setOnClickListener {
            toTextEnabled = !toTextEnabled
            onToTextAction.invoke(toTextEnabled)
            updateColors()
            hideKeyboard()
        }
    }

    private fun onDrawMode() {

    }

    /**
     * Any value other than 1 counts as not editing, so a toggle always lands in state 1 or 2.
     */
    private fun toggleEditState() {
        if (editState == 1) {
            editState = 2
            onStateChangeAction.invoke(editState)
            updateColors()
            hideKeyboard()
        } else {
            editState = 1
            onStateChangeAction.invoke(editState)
            updateColors()
            onDrawMode()
        }
    }

    private fun hideKeyboard() {
        DensityUtil.hideSoftInput(editText)
    }

    /**
     * In state 1 only the edit button gets selectedColor, and in state 2 only the draw button
     * does. The align buttons are reset to defaultColor in every branch.
     */
    private fun updateColors() {
        when (editState) {
            1 -> {
                vb.ivBtnEdit.setBackgroundColor(selectedColor)
                vb.ivBtnDraw.setBackgroundColor(defaultColor)
                vb.ivBtnAlignLeft.setBackgroundColor(defaultColor)
                vb.ivBtnAlignCenter.setBackgroundColor(defaultColor)
            }
            2 -> {
                vb.ivBtnEdit.setBackgroundColor(defaultColor)
                vb.ivBtnDraw.setBackgroundColor(selectedColor)
                vb.ivBtnAlignLeft.setBackgroundColor(defaultColor)
                vb.ivBtnAlignCenter.setBackgroundColor(defaultColor)
            }
            else -> {
                vb.ivBtnEdit.setBackgroundColor(defaultColor)
                vb.ivBtnDraw.setBackgroundColor(defaultColor)
                vb.ivBtnAlignLeft.setBackgroundColor(defaultColor)
                vb.ivBtnAlignCenter.setBackgroundColor(defaultColor)
            }
        }
        if (toTextEnabled) {
            vb.ivBtnToText.setBackgroundColor(selectedColor)
        } else {
            vb.ivBtnToText.setBackgroundColor(defaultColor)
        }
    }

    /**
     * The non-null assertion throws if a null wrapper is delivered.
     */
    override fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(wrapper)
        // 45072: 切换菜单显示/隐藏, 45074: 切换编辑状态
        if (wrapper!!.eventCode == 45072) {
            // Anything other than VISIBLE, including INVISIBLE, is treated as hidden and becomes
            // VISIBLE.
            if (vb.root.visibility == View.VISIBLE) {
                vb.root.visibility = View.GONE
            } else {
                vb.root.visibility = View.VISIBLE
            }
        } else if (wrapper.eventCode == 45074) {
            toggleEditState()
        }
    }

    /**
     * Leaving the edit state takes priority over the orientation check. For example, in the edit
     * state and in landscape, the first back returns to draw, the second rotates to portrait, and
     * the third returns false so the activity handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editState == 1) {
                editState = 2
                onStateChangeAction.invoke(editState)
                updateColors()
                hideKeyboard()
                return true
            }
        }
        // Back in landscape switches to portrait and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return false
    }

    companion object
}
