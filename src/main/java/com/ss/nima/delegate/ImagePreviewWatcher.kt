/*
 * Loads a preview into the given ImageView whenever the whole edited text is an http link; the
 * other two TextWatcher callbacks do nothing.
 */
package com.ss.nima.delegate

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.ss.base.BaseApplication
import com.ss.common.util.AlienUtils

/**
 * Dedicated TextWatcher for image preview
 */
class ImagePreviewWatcher(
    private val imageView: ImageView?
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // Not needed
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Not needed
    }

    override fun afterTextChanged(text: Editable) {
        val link = text.toString()
        // Text that is not a link leaves the current preview as it is, and load errors are
        // swallowed, so the previous image stays.
        try {
            if (AlienUtils.isHttpLink(link)) {
                BaseApplication.getAppManager().loadImage(link, imageView, 0)
            }
        } catch (e: Exception) {
        }
    }
}
