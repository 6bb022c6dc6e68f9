/*
 * A RelativeLayout that wraps an inflated text input plus a close icon that clears it, and exposes
 * the input's content as a plain String through text.
 */
package com.ss.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.ss.baseui.R

class CustomEditText(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    private lateinit var etInput: EditText

    private fun bindViews() {
        etInput = findViewById(R.id.et_input)
        findViewById<View>(R.id.iv_close).setOnClickListener {
            etInput.setText("")
        }
    }

    init {
        // Inflation has to come first, because bindViews looks up children that exist only once
        // the layout is attached to this view.
        inflate(context, R.layout.nn_layout_custom_edit, this)
        bindViews()
    }

    var text: String
        get() = etInput.text.toString()
        set(text) {
            etInput.setText(text)
        }
}
