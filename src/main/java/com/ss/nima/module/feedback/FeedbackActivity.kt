/*
 * Collects feedback text and an optional QQ contact, submits them with the guest id through
 * FeedbackViewModel, and switches to a success layout when the call returns. The submit action,
 * the title bar's right text, shows only while the input is non-empty, and a counter shows the
 * current length against maxLength. Submitting shows a wait dialog, which the result callback
 * dismisses.
 */
package com.ss.nima.module.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.kongzue.dialogx.dialogs.WaitDialog
import com.ss.base.common.BaseActivity
import com.ss.base.user.GuestProtocolHelper
import com.ss.common.util.ToastUtils2
import app.ui.binding.FeedbackBinding
import com.ss.nima.R
import com.ss.nima.server.bean.FeedbackEntity
import com.ss.nima.viewmodel.FeedbackViewModel

class FeedbackActivity : BaseActivity() {

	private lateinit var binding: FeedbackBinding
	override fun getLayoutId(): Int {
		return R.layout.nn_layout_activity_feedback
	}

	/**
	 * Used only in the counter text, so typing 12 characters shows "12/400", and it does not limit
	 * the input here.
	 */
	private var maxLength = 400
	private lateinit var viewModel: FeedbackViewModel


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = FeedbackBinding.bind(contentView)
		initViewModel()
		binding.titleBar.setTitle(R.string.cmm_feedback)
		// Hidden at first so that nothing can be submitted until some text is typed.
		binding.titleBar.rightTextView.visibility = View.GONE
		binding.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
		binding.titleBar.setOnLeftImageClick { onBackClick(it) }
		binding.titleBar.setOnRightTextClick { onSubmitClick(it) }
		binding.feedbackInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				if (s != null) {
					binding.feedbackInputLimitTips.text = "${s.length}/$maxLength"
					if (s.isNotEmpty()) {
						binding.titleBar.rightTextView.visibility = View.VISIBLE
					} else {
						binding.titleBar.rightTextView.visibility = View.GONE
					}
				}
			}
		})
	}

	private fun initViewModel() {
		// Scoped to this activity, so the same view model instance survives configuration changes.
		viewModel = ViewModelProvider(self).get(FeedbackViewModel::class.java)

	}

	private fun onBackClick(view: View) {
		finish()
	}

	private fun onSubmitClick(view: View) {
		submitFeedback()
	}

	private fun submitFeedback() {
		WaitDialog.show(R.string.cmm_submit_feedback)
		val text = binding.feedbackInput.text.toString()
		val qq = binding.qqInput.text.toString()
		viewModel.submitFeedback(
			FeedbackEntity(message = text, qq = qq, guestId = GuestProtocolHelper.getGuestId())
		) { code ->
			WaitDialog.dismiss()
			// Any code other than -1 counts as success, which hides the form and the submit
			// action. On -1 the form stays so the user can retry.
			if (code != -1) {
				binding.feedbackSubmitLayout.visibility = View.GONE
				binding.feedbackSubmitSuccessLayout.visibility = View.VISIBLE
				binding.titleBar.rightTextView.visibility = View.GONE
			} else {
				ToastUtils2.show(R.string.cmm_failed)
			}
		}

	}

	companion object
}
