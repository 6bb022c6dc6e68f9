/*
 * Binds a debug settings screen: a root RelativeLayout holding a button, a LinearLayout, a
 * DebugLongPressView and a title bar. bind looks them up in that order and throws with the first
 * missing ID, so a binding either holds all four children or is not created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ss.base.ui.DebugLongPressView;
import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class DebugSettingsBinding {
    public final Button debugSettingsBtn;
    public final LinearLayout llHtmlLayout;
    /**
     * Found under rv_long_press; despite the rv prefix it is a DebugLongPressView.
     */
    public final DebugLongPressView rvLongPress;
    public final RelativeLayout root;
    public final TitleBar titleBar;

    public DebugSettingsBinding(RelativeLayout relativeLayout, Button button, LinearLayout linearLayout, DebugLongPressView debugLongPressView, TitleBar titleBar2) {
        this.root = relativeLayout;
        this.debugSettingsBtn = button;
        this.llHtmlLayout = linearLayout;
        this.rvLongPress = debugLongPressView;
        this.titleBar = titleBar2;
    }

    /**
     * The root is cast to RelativeLayout, so a tree with another root type throws
     * ClassCastException after all four children are found.
     */
    public static DebugSettingsBinding bind(View view) {
        int i = R.id.debug_settings_btn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.debug_settings_btn);
        if (button != null) {
            i = R.id.ll_html_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_html_layout);
            if (linearLayout != null) {
                i = R.id.rv_long_press;
                DebugLongPressView debugLongPressView = (DebugLongPressView) ViewBindings.findChildViewById(view, R.id.rv_long_press);
                if (debugLongPressView != null) {
                    i = R.id.titleBar;
                    TitleBar titleBar2 = (TitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
                    if (titleBar2 != null) {
                        return new DebugSettingsBinding((RelativeLayout) view, button, linearLayout, debugLongPressView, titleBar2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
