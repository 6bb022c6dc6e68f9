/*
 * Collects dialog settings and callbacks through chained setters, then shows them in an
 * InputDialogFragment. On show, any fragment already registered under the class-name tag is
 * removed, a new fragment is added, and every stored value is pushed into it. The builder keeps a
 * reference to the last fragment it created.
 */
package com.ss.baseui.dialog.r151

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class DialogBuilder {
    interface OnConfirmCallback {
        fun onConfirm(dialog: DialogFragment)
    }

    interface OnCancelCallback {
        fun onCancel(dialog: DialogFragment)
    }

    interface OnLongClickCallback {
        fun onLongClick(dialog: DialogFragment)
    }

    interface OnInputConfirmCallback {
        fun onInputConfirm(dialog: DialogFragment, text: String)
    }

    /**
     * Matched against InputDialogFragment's constants 1, 3 and 4; any other value, including the
     * default 0, gets the two-button layout.
     */
    private var type = 0

    private var message = ""
    private var title = ""
    private var cancelText = ""
    private var confirmText = ""
    private var hint = ""
    private var cancelable = true

    private var confirmCallback: OnConfirmCallback? = null
    private var cancelCallback: OnCancelCallback? = null
    private var longClickCallback: OnLongClickCallback? = null
    private var inputCallback: OnInputConfirmCallback? = null

    private var fragment: InputDialogFragment? = null

    fun show(fragmentManager: FragmentManager){
        val existingFragment = fragmentManager.findFragmentByTag(InputDialogFragment::class.java.simpleName)
        // A fragment whose removal is already under way is left alone, so it is not removed twice.
        if (existingFragment != null && !existingFragment.isRemoving) {
            fragmentManager.beginTransaction().remove(existingFragment).commit()
        }

        fragment = InputDialogFragment()

        fragmentManager.beginTransaction()
                .add(fragment!!, InputDialogFragment::class.java.simpleName)
                .commit()

        // These calls run after commit, but commit only schedules the transaction, so the values
        // are in place before the fragment's views are built and refreshViews reads them.
        fragment!!.setType(type)
        fragment!!.setTitle(title)
        fragment!!.setCancelText(cancelText)
        fragment!!.setConfirmText(confirmText)
        fragment!!.setMessage(message)
        fragment!!.setHint(hint)
        fragment!!.setCancelable(cancelable)

        fragment!!.setConfirmCallback(confirmCallback)
        fragment!!.setCancelCallback(cancelCallback)
        fragment!!.setLongClickCallback(longClickCallback)
        fragment!!.setInputCallback(inputCallback)
    }

    fun setType(type: Int): DialogBuilder{
        this.type = type
        return this
    }

    fun setMessage(message: String): DialogBuilder {
        this.message = message
        return this
    }

    fun setOnCancelCallback(callback: OnCancelCallback): DialogBuilder {
        this.cancelCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: OnConfirmCallback): DialogBuilder {
        this.confirmCallback = callback
        return this
    }

    fun setTitle(title: String): DialogBuilder {
        this.title = title
        return this
    }
}
