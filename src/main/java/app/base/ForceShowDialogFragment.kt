/*
 * Replaces DialogFragment.show with its own sequence, and subclasses inherit that show unchanged.
 */
package app.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Marks the dialog as shown through reflection, then adds it in a new transaction.
 */
open class ForceShowDialogFragment : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        val dialogFragmentClass: Class<DialogFragment> = DialogFragment::class.java
        // Each flag is set in its own try, so a missing or inaccessible field only skips that
        // flag, silently.
        try {
            val mDismissed = dialogFragmentClass.getDeclaredField("mDismissed")
            mDismissed.setAccessible(true)
            mDismissed.set(this, false)
        } catch (_: Exception) {
        }
        try {
            val mShownByMe = dialogFragmentClass.getDeclaredField("mShownByMe")
            mShownByMe.setAccessible(true)
            mShownByMe.set(this, true)
        } catch (_: Exception) {
        }

        // The fragment is added with no container, so it appears as a dialog and is not placed in
        // a layout.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }
}
