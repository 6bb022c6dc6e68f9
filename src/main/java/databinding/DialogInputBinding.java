package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.R;

/**
 * Binding for dialog_input: the input dialog's texts, its edit field and its four button sets.
 */
public final class DialogInputBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout alternateButtonLayout;
    public final TextView alternateConfirmButton;
    public final LinearLayout buttonLayout;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final LinearLayout inputButtonLayout;
    public final TextView inputCancelButton;
    public final TextView inputConfirmButton;
    public final EditText inputEdit;
    public final TextView messageText;
    public final LinearLayout singleButtonLayout;
    public final TextView singleConfirmButton;
    public final TextView titleText;

    private DialogInputBinding(FrameLayout rootView, LinearLayout alternateButtonLayout, TextView alternateConfirmButton,
                               LinearLayout buttonLayout, TextView cancelButton, TextView confirmButton,
                               LinearLayout inputButtonLayout, TextView inputCancelButton, TextView inputConfirmButton,
                               EditText inputEdit, TextView messageText, LinearLayout singleButtonLayout,
                               TextView singleConfirmButton, TextView titleText) {
        this.rootView = rootView;
        this.alternateButtonLayout = alternateButtonLayout;
        this.alternateConfirmButton = alternateConfirmButton;
        this.buttonLayout = buttonLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputButtonLayout = inputButtonLayout;
        this.inputCancelButton = inputCancelButton;
        this.inputConfirmButton = inputConfirmButton;
        this.inputEdit = inputEdit;
        this.messageText = messageText;
        this.singleButtonLayout = singleButtonLayout;
        this.singleConfirmButton = singleConfirmButton;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInputBinding bind(View rootView) {
        // id names the first view that is missing.
        int id = R.id.alternate_button_layout;
        LinearLayout alternateButtonLayout = ViewBindings.findChildViewById(rootView, id);
        if (alternateButtonLayout != null) {
            id = R.id.alternate_confirm_button;
            TextView alternateConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (alternateConfirmButton != null) {
                id = R.id.button_layout;
                LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
                if (buttonLayout != null) {
                    id = R.id.cancel_button;
                    TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
                    if (cancelButton != null) {
                        id = R.id.confirm_button;
                        TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                        if (confirmButton != null) {
                            id = R.id.input_button_layout;
                            LinearLayout inputButtonLayout = ViewBindings.findChildViewById(rootView, id);
                            if (inputButtonLayout != null) {
                                id = R.id.input_cancel_button;
                                TextView inputCancelButton = ViewBindings.findChildViewById(rootView, id);
                                if (inputCancelButton != null) {
                                    id = R.id.input_confirm_button;
                                    TextView inputConfirmButton = ViewBindings.findChildViewById(rootView, id);
                                    if (inputConfirmButton != null) {
                                        id = R.id.input_edit;
                                        EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
                                        if (inputEdit != null) {
                                            id = R.id.message_text;
                                            TextView messageText = ViewBindings.findChildViewById(rootView, id);
                                            if (messageText != null) {
                                                id = R.id.single_button_layout;
                                                LinearLayout singleButtonLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (singleButtonLayout != null) {
                                                    id = R.id.single_confirm_button;
                                                    TextView singleConfirmButton = ViewBindings.findChildViewById(rootView, id);
                                                    if (singleConfirmButton != null) {
                                                        id = R.id.title_text;
                                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                        if (titleText != null) {
                                                            return new DialogInputBinding((FrameLayout) rootView, alternateButtonLayout,
                                                                    alternateConfirmButton, buttonLayout, cancelButton, confirmButton,
                                                                    inputButtonLayout, inputCancelButton, inputConfirmButton, inputEdit,
                                                                    messageText, singleButtonLayout, singleConfirmButton, titleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
