/*
 * Screen where a user types feedback and an optional qq value, then sends them through
 * FeedbackViewModel. The submit action is the title bar's right text, which a text watcher shows
 * only while the feedback input is non-empty. Submitting shows a wait dialog, and the view model's
 * callback either swaps the form for a success layout or shows a failure toast. onCreate must bind
 * vb and create the view model before any listener can reach submit.
 */
package com.ss.feature.modules.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.kongzue.dialogx.dialogs.WaitDialog
import com.ss.base.common.BaseActivity
import com.ss.base.user.GuestProtocolHelper
import com.ss.common.util.ToastUtils2
import com.ss.feature.R

import p8.FeedbackBinding

/**
 * 意见征集
 */
class FeedbackActivity : BaseActivity() {

    companion object {
        const val MAX_ROWS = 8
    }

    private lateinit var vb: FeedbackBinding
    lateinit var feedbackViewModel: FeedbackViewModel

    /**
     * Used here only to build the counter label, so typing 12 characters shows 12/400.
     */
    private var maxLength: Int = 400

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = FeedbackBinding.bind(contentView)
        initViewModel()

        vb.titleBar.setTitle(R.string.cmm_feedback)
        // Starts hidden so an empty form cannot be submitted; the watcher below turns it on and
        // off.
        vb.titleBar.getRightTextView().visibility = View.GONE
        vb.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        vb.titleBar.setOnLeftImageClick { finish() }
        vb.titleBar.setOnRightTextClick { submit() }

        vb.feedbackInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    vb.inputLimitTips.text = "${editable.length}/$maxLength"
                    if (editable.isNotEmpty()) {
                        vb.titleBar.getRightTextView().visibility = View.VISIBLE
                    } else {
                        vb.titleBar.getRightTextView().visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    private fun submit() {
        WaitDialog.show(R.string.cmm_submit_feedback)
        val feedbackInput = vb.feedbackInput
        val feedbackEntity = FeedbackEntity(
            message = feedbackInput.text.toString(),
            qq = vb.qqInput.text.toString(),
            guestId = GuestProtocolHelper.getGuestId(),
        )
        feedbackViewModel.sendFeedback(feedbackEntity) { type ->
            WaitDialog.dismiss()
            // Any code other than -1 counts as success; the form and the submit action are then
            // hidden, so sending again needs a new screen.
            if (type != -1) {
                vb.submitLayout.visibility = View.GONE
                vb.submitSuccessLayout.visibility = View.VISIBLE
                vb.titleBar.getRightTextView().visibility = View.GONE
            } else {
                ToastUtils2.show(R.string.cmm_failed)
            }
        }
    }

    private fun initViewModel() {
        feedbackViewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
    }

}
