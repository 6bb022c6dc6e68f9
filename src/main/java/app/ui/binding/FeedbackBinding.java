/*
 * Binds a feedback form: two text inputs, a limit-tips TextView, a submit section and a success
 * section, plus the title bar and root. bind resolves six IDs in order and throws naming the first
 * one absent. The constructor receives the views in that lookup order, which differs from the
 * order the fields are declared in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class FeedbackBinding {
    public final EditText feedbackInput;
    public final TextView feedbackInputLimitTips;
    /**
     * Submit and success sections are separate containers, and both must exist in the layout for
     * bind to succeed.
     */
    public final LinearLayout feedbackSubmitLayout;
    public final LinearLayout feedbackSubmitSuccessLayout;
    public final EditText qqInput;
    public final RelativeLayout root;
    public final TitleBar titleBar;

    /**
     * Parameter order follows bind, not the field list: the two EditTexts come first (feedback,
     * then qq) and the limit-tips TextView last. Reordering parameters without changing the call
     * in bind would silently swap views of the same type.
     */
    public FeedbackBinding(RelativeLayout relativeLayout, EditText editText, EditText editText2, LinearLayout linearLayout, LinearLayout linearLayout2, TitleBar titleBar2,
                           TextView textView) {
        this.root = relativeLayout;
        this.feedbackInput = editText;
        this.qqInput = editText2;
        this.feedbackSubmitLayout = linearLayout;
        this.feedbackSubmitSuccessLayout = linearLayout2;
        this.titleBar = titleBar2;
        this.feedbackInputLimitTips = textView;
    }

    /**
     * IDs carry et_, ly_ and tv_ prefixes that the field names drop, e.g. et_qq_input fills
     * qqInput.
     */
    public static FeedbackBinding bind(View view) {
        int i = R.id.et_feedback_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_feedback_input);
        if (editText != null) {
            i = R.id.et_qq_input;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_qq_input);
            if (editText2 != null) {
                i = R.id.ly_feedback_submit_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_feedback_submit_layout);
                if (linearLayout != null) {
                    i = R.id.ly_feedback_submit_success_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_feedback_submit_success_layout);
                    if (linearLayout2 != null) {
                        i = R.id.titleBar;
                        TitleBar titleBar2 = (TitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
                        if (titleBar2 != null) {
                            i = R.id.tv_feedback_input_limit_tips;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_feedback_input_limit_tips);
                            if (textView != null) {
                                return new FeedbackBinding((RelativeLayout) view, editText, editText2, linearLayout, linearLayout2, titleBar2,
                                        textView);
                            }
                        }
                    }
                }
            }
        }
        // i names whichever lookup just returned null, e.g. a missing success section reports
        // ly_feedback_submit_success_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
