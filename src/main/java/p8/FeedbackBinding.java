/*
 * Binds a feedback form layout: a RelativeLayout root, two EditTexts, two LinearLayouts, a
 * TitleBar and a TextView. Several field names differ from the ids they come from, so the source
 * id is noted on each of those fields. bind looks up each child in turn and throws a
 * NullPointerException naming the first missing id.
 */
package p8;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ss.baseui.TitleBar;
import com.ss.feature.R;

public final class FeedbackBinding {
  public final RelativeLayout rootView;

  /**
   * From et_feedback_input.
   */
  public final EditText feedbackInput;

  /**
   * From et_qq_input.
   */
  public final EditText qqInput;

  /**
   * From ly_feedback_submit_layout.
   */
  public final LinearLayout submitLayout;

  /**
   * From ly_feedback_submit_success_layout; both LinearLayouts have the same type and differ only
   * by id.
   */
  public final LinearLayout submitSuccessLayout;

  public final TitleBar titleBar;

  /**
   * From tv_feedback_input_limit_tips.
   */
  public final TextView inputLimitTips;

  public FeedbackBinding(RelativeLayout rootView, EditText feedbackInput,
      EditText qqInput, LinearLayout submitLayout,
      LinearLayout submitSuccessLayout, TitleBar titleBar,
      TextView inputLimitTips) {
    this.rootView = rootView;
    this.feedbackInput = feedbackInput;
    this.qqInput = qqInput;
    this.submitLayout = submitLayout;
    this.submitSuccessLayout = submitSuccessLayout;
    this.titleBar = titleBar;
    this.inputLimitTips = inputLimitTips;
  }

  public static FeedbackBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.et_feedback_input;
      EditText feedbackInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.et_qq_input;
      EditText qqInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (qqInput == null) {
        break missingId;
      }

      id = R.id.ly_feedback_submit_layout;
      LinearLayout submitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.ly_feedback_submit_success_layout;
      LinearLayout submitSuccessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_input_limit_tips;
      TextView inputLimitTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FeedbackBinding((RelativeLayout) rootView, feedbackInput, qqInput, submitLayout,
          submitSuccessLayout, titleBar, inputLimitTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
