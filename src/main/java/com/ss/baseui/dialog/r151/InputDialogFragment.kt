/*
 * A borderless, transparent, full-screen dialog fragment that shows one of four button layouts
 * chosen by type. It fills in the title, the HTML message and the input hint, and sends button
 * clicks to the DialogBuilder callback interfaces. The setters must be called before the view is
 * created, because refreshViews reads the fields only once, in onViewCreated, and later setter
 * calls change nothing on screen. No click handler dismisses the dialog; each callback receives
 * the fragment so it can dismiss it.
 */
package com.ss.baseui.dialog.r151

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ss.common.util.FontTextUtils
import databinding.DialogInputBinding
import java.lang.reflect.Field

class InputDialogFragment : DialogFragment() {
    companion object {
        /**
         * Layout chosen by refreshViews: 1 shows the single button, 3 the alternate button layout,
         * 4 the input field with its own buttons, and anything else the standard button layout.
         */
        const val CONFIRM_ALERT = 1
        const val INPUT_ALERT = 3
        const val DONATE = 4
    }
    private var type = 0

    private var message = ""
    private var title = ""
    private var cancelText = ""
    private var confirmText = ""
    private var hint = ""

    private var confirmCallback: DialogBuilder.OnConfirmCallback? = null
    private var cancelCallback: DialogBuilder.OnCancelCallback? = null
    private var longClickCallback: DialogBuilder.OnLongClickCallback? = null
    private var inputCallback: DialogBuilder.OnInputConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the title bar is dropped from the dialog that is
        // built.
        setStyle(STYLE_NO_TITLE, 0)
    }

    private lateinit var viewBinding: DialogInputBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DialogInputBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its size and background can be changed here.
        applyWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshViews()
    }

    fun applyWindowLayout() {
        // Returns without changes when the fragment has no dialog or the dialog has no window.
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        setStyle(STYLE_NO_FRAME, 0)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        // The window fills the screen, and a dim amount of 0 leaves the content behind it
        // undimmed.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.dimAmount = 0F
        window.attributes = layoutParams
    }

    fun refreshViews() {
        // Exactly one button group is shown; for example, the default type 0 shows buttonLayout
        // and hides the input field.
        if (type == CONFIRM_ALERT) {
            viewBinding.singleButtonLayout.visibility = View.VISIBLE
            viewBinding.alternateButtonLayout.visibility = View.GONE
            viewBinding.buttonLayout.visibility = View.GONE
            viewBinding.inputEdit.visibility = View.GONE
            viewBinding.inputButtonLayout.visibility = View.GONE
        } else if (type == INPUT_ALERT) {
            viewBinding.singleButtonLayout.visibility = View.GONE
            viewBinding.alternateButtonLayout.visibility = View.VISIBLE
            viewBinding.buttonLayout.visibility = View.GONE
            viewBinding.inputEdit.visibility = View.GONE
            viewBinding.inputButtonLayout.visibility = View.GONE
        } else if (type == DONATE) {
            viewBinding.singleButtonLayout.visibility = View.GONE
            viewBinding.alternateButtonLayout.visibility = View.GONE
            viewBinding.buttonLayout.visibility = View.GONE
            viewBinding.inputEdit.visibility = View.VISIBLE
            viewBinding.inputButtonLayout.visibility = View.VISIBLE
        } else {
            viewBinding.singleButtonLayout.visibility = View.GONE
            viewBinding.alternateButtonLayout.visibility = View.GONE
            viewBinding.buttonLayout.visibility = View.VISIBLE
            viewBinding.inputEdit.visibility = View.GONE
            viewBinding.inputButtonLayout.visibility = View.GONE
        }

        viewBinding.titleText.text = FontTextUtils.safeString(title)
        viewBinding.messageText.text = Html.fromHtml(FontTextUtils.safeString(message))
        viewBinding.inputEdit.hint = FontTextUtils.safeString(hint)

        // Returns true even with no callback set, so the long press is always consumed.
        viewBinding.messageText.setOnLongClickListener {
            longClickCallback?.onLongClick(this)
            true
        }

        // Visibility is judged from the rendered text after trimming, so a whitespace-only title
        // or message, or HTML that renders to nothing, hides the view.
        if (viewBinding.titleText.text.toString().trim().isEmpty()) {
            viewBinding.titleText.visibility = View.GONE
        } else {
            viewBinding.titleText.visibility = View.VISIBLE
        }
        if (viewBinding.messageText.text.toString().trim().isEmpty()) {
            viewBinding.messageText.visibility = View.GONE
        } else {
            viewBinding.messageText.visibility = View.VISIBLE
        }

        // An empty label keeps whatever text the layout gives the button.
        if (confirmText.isNotEmpty()) {
            viewBinding.confirmButton.text = confirmText
        }
        if (cancelText.isNotEmpty()) {
            viewBinding.cancelButton.text = cancelText
        }

        viewBinding.confirmButton.setOnClickListener {
            confirmCallback?.onConfirm(this)
        }
        viewBinding.cancelButton.setOnClickListener {
            cancelCallback?.onCancel(this)
        }
        // Cancelling from the input layout calls the same cancel callback as the other cancel
        // button.
        viewBinding.inputCancelButton.setOnClickListener {
            cancelCallback?.onCancel(this)
        }
        viewBinding.singleConfirmButton.setOnClickListener {
            confirmCallback?.onConfirm(this)
        }
        viewBinding.alternateConfirmButton.setOnClickListener {
            confirmCallback?.onConfirm(this)
        }
        // The typed text goes to the input callback only; the confirm callback is not called from
        // this button.
        viewBinding.inputConfirmButton.setOnClickListener {
            val inputMessage = viewBinding.inputEdit.text.toString()
            inputCallback?.onInputConfirm(this, FontTextUtils.safeString(inputMessage))
        }
    }

    /**
     * Sets DialogFragment's internal dismissed and shown flags through reflection before adding
     * itself, and ignores the failure if either field cannot be found or set. Unlike
     * DialogBuilder.show, this does not remove an existing fragment with the same tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        var dismissed: Field
        try {
            dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }

        var shown: Field
        try {
            shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    /**
     * Like the other setters, this only stores the value, which is read when the view is created.
     */
    fun setType(type: Int) {
        this.type = type
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setCancelCallback(callback: DialogBuilder.OnCancelCallback?) {
        this.cancelCallback = callback
    }

    fun setConfirmCallback(callback: DialogBuilder.OnConfirmCallback?) {
        this.confirmCallback = callback
    }

    fun setInputCallback(callback: DialogBuilder.OnInputConfirmCallback?) {
        this.inputCallback = callback
    }

    fun setLongClickCallback(longClickCallback: DialogBuilder.OnLongClickCallback?) {
        this.longClickCallback = longClickCallback
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setCancelText(text: String) {
        this.cancelText = text
    }

    fun setConfirmText(text: String){
        this.confirmText = text
    }
}
