/*
 * Binds a screen whose ConstraintLayout root holds two buttons, a floating action button, a
 * FixScaleHolderView, a button row, two RelativeLayouts and two texts. bind looks up nine IDs one
 * after another, recording each in i before its lookup, and returns only once all are present. Any
 * gap ends in an exception naming the first missing ID, so callers never get null fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.widget.FixScaleHolderView;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class HandleWordBinding {
    public final Button btnHandleFont;
    public final Button btnHandleWord;
    public final FloatingActionButton fbSetting;
    public final FixScaleHolderView fixHolder;
    public final LinearLayout llBtn;
    /**
     * Despite the ll prefix this and llCanvasBorder are RelativeLayouts, found under ll_canvas and
     * ll_canvas_border.
     */
    public final RelativeLayout llCanvas;
    public final RelativeLayout llCanvasBorder;
    public final ConstraintLayout root;
    public final TextView tvText;
    public final TextView tvTip;

    /**
     * Parameters follow bind's lookup order. The Buttons, RelativeLayouts and TextViews each come
     * in same-typed pairs, so only their order ties field to view: btn_handle_font before
     * btn_handle_word, ll_canvas before ll_canvas_border, tv_text before tv_tip.
     */
    public HandleWordBinding(ConstraintLayout constraintLayout, Button button, Button button2, FloatingActionButton floatingActionButton, FixScaleHolderView fixScaleHolderView,
                             LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.btnHandleFont = button;
        this.btnHandleWord = button2;
        this.fbSetting = floatingActionButton;
        this.fixHolder = fixScaleHolderView;
        this.llBtn = linearLayout;
        this.llCanvas = relativeLayout;
        this.llCanvasBorder = relativeLayout2;
        this.tvText = textView;
        this.tvTip = textView2;
    }

    /**
     * Each nested if guards the next lookup, so later IDs are not searched once one is missing; if
     * both tv_text and tv_tip are absent, only tv_text is reported.
     */
    public static HandleWordBinding bind(View view) {
        int i = R.id.btn_handle_font;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_handle_font);
        if (button != null) {
            i = R.id.btn_handle_word;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_handle_word);
            if (button2 != null) {
                i = R.id.fb_setting;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fb_setting);
                if (floatingActionButton != null) {
                    i = R.id.fix_holder;
                    FixScaleHolderView fixScaleHolderView = (FixScaleHolderView) ViewBindings.findChildViewById(view, R.id.fix_holder);
                    if (fixScaleHolderView != null) {
                        i = R.id.ll_btn;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_btn);
                        if (linearLayout != null) {
                            i = R.id.ll_canvas;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_canvas);
                            if (relativeLayout != null) {
                                i = R.id.ll_canvas_border;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_canvas_border);
                                if (relativeLayout2 != null) {
                                    i = R.id.tv_text;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
                                    if (textView != null) {
                                        i = R.id.tv_tip;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tip);
                                        if (textView2 != null) {
                                            // Every lookup returned non-null; the root must be a
                                            // ConstraintLayout or the cast throws
                                            // ClassCastException.
                                            return new HandleWordBinding((ConstraintLayout) view, button, button2, floatingActionButton,
                                                    fixScaleHolderView, linearLayout, relativeLayout, relativeLayout2, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name for i, e.g. the
        // fix_holder ID when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
