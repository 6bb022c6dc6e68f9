/*
 * Keeps the cursor at the end of the rename field after every edit and passes the text to
 * MeFragment's length check, which caps it at 12 characters.
 */
package com.ss.nima.module.home

import android.text.Editable
import android.text.TextWatcher

internal class InputLengthWatcher(private val fragment: MeFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable) {
        fragment.inputEditText?.setSelection(editable.toString().length)
        fragment.inputEditText?.let { fragment.limitInputLength(12, it, editable) }
    }
}
