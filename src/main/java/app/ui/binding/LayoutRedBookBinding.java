/*
 * Binds the layout_red_book layout: a ConstraintLayout root with a ComposeView, a loading bar, a
 * float button menu, four floating action buttons, a bottom row and five sublayouts, each wrapped
 * in its own binding class. inflate builds the tree and hands it to bind. bind looks up each
 * required ID in a fixed order and, for each sublayout, calls that class's bind on the found view
 * at once. A binding is returned only when every lookup and nested bind succeeds; otherwise an
 * exception is thrown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.widget.FloatButtonMenu;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRedBookBinding {
    /**
     * Found under ll_bottom.
     */
    public final LinearLayout bottomLayout;
    /**
     * Found under v_clear_text; pythonButton, robotButton and settingButton likewise come from
     * v_python, v_robot and v_setting.
     */
    public final FloatingActionButton clearTextButton;
    /**
     * Wraps the include_bottom_menu_second view; its children are reached through this nested
     * binding.
     */
    public final NumpadMenuBinding bottomMenuSecondInclude;
    public final ComposeView composeView;
    public final ConstraintLayout root;
    public final FloatingActionButton pythonButton;
    public final FloatingActionButton robotButton;
    public final FloatingActionButton settingButton;
    public final FloatButtonMenu floatButtonMenu;
    /**
     * Wraps the include_left view.
     */
    public final MotionRefreshBinding leftInclude;
    /**
     * Wraps the v_guideline view, which is bound through a nested binding rather than as a plain
     * view.
     */
    public final GuidelinesBinding guidelineInclude;
    /**
     * Wraps the include_bottom_menu view.
     */
    public final AlignToolbarBinding bottomMenuInclude;
    /**
     * Wraps the include_book view.
     */
    public final ShotEditBinding bookInclude;
    public final ContentLoadingProgressBar loadingProgressBar;

    /**
     * Parameter order follows bind's lookup order, not the field declarations. The four
     * FloatingActionButtons come in the order v_clear_text, v_python, v_robot, v_setting, with the
     * guideline binding between the first and second; a swap among them compiles but wires the
     * wrong button.
     */
    public LayoutRedBookBinding(ConstraintLayout constraintLayout,
                                ComposeView composeView2,
                                ContentLoadingProgressBar contentLoadingProgressBar,
                                FloatButtonMenu floatButtonMenu,
                                ShotEditBinding viewBinding,
                                AlignToolbarBinding viewBinding2,
                                NumpadMenuBinding viewBinding3,
                                MotionRefreshBinding viewBinding4,
                                LinearLayout linearLayout,
                                FloatingActionButton clearTextButton,
                                GuidelinesBinding guidelineInclude,
                                FloatingActionButton pythonButton,
                                FloatingActionButton robotButton,
                                FloatingActionButton settingButton) {
        this.root = constraintLayout;
        this.composeView = composeView2;
        this.loadingProgressBar = contentLoadingProgressBar;
        this.floatButtonMenu = floatButtonMenu;
        this.bookInclude = viewBinding;
        this.bottomMenuInclude = viewBinding2;
        this.bottomMenuSecondInclude = viewBinding3;
        this.leftInclude = viewBinding4;
        this.bottomLayout = linearLayout;
        this.clearTextButton = clearTextButton;
        this.guidelineInclude = guidelineInclude;
        this.pythonButton = pythonButton;
        this.robotButton = robotButton;
        this.settingButton = settingButton;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Has no parent and does not attach, so the XML root's layout params are not applied against
     * any container.
     */
    public static LayoutRedBookBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated detached and added afterwards only when z is true, so bind always works on the same
     * tree; z true with a null viewGroup throws on addView.
     */
    public static LayoutRedBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_red_book, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookup order is composeView, contentLoadingProgressBar, floatButtonMenu, the four include_
     * views, ll_bottom, v_clear_text, v_guideline, then v_python, v_robot and v_setting; only the
     * first missing one is reported.
     */
    public static LayoutRedBookBinding bind(View view) {
        int i = R.id.composeView;
        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView);
        if (composeView2 != null) {
            i = R.id.contentLoadingProgressBar;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
            if (contentLoadingProgressBar != null) {
                i = R.id.floatButtonMenu;
                FloatButtonMenu floatButtonMenu = (FloatButtonMenu) ViewBindings.findChildViewById(view, R.id.floatButtonMenu);
                if (floatButtonMenu != null) {
                    i = R.id.include_book;
                    View bookView = ViewBindings.findChildViewById(view, R.id.include_book);
                    if (bookView != null) {
                        // The nested bind runs as soon as the include is found, so any exception
                        // from ShotEditBinding.bind propagates out of this method before
                        // include_bottom_menu is checked.
                        ShotEditBinding bind = ShotEditBinding.bind(bookView);
                        i = R.id.include_bottom_menu;
                        View bottomMenuView = ViewBindings.findChildViewById(view, R.id.include_bottom_menu);
                        if (bottomMenuView != null) {
                            AlignToolbarBinding bind2 = AlignToolbarBinding.bind(bottomMenuView);
                            i = R.id.include_bottom_menu_second;
                            View bottomMenuSecondView = ViewBindings.findChildViewById(view, R.id.include_bottom_menu_second);
                            if (bottomMenuSecondView != null) {
                                NumpadMenuBinding bind3 = NumpadMenuBinding.bind(bottomMenuSecondView);
                                i = R.id.include_left;
                                View leftView = ViewBindings.findChildViewById(view, R.id.include_left);
                                if (leftView != null) {
                                    MotionRefreshBinding bind4 = MotionRefreshBinding.bind(leftView);
                                    i = R.id.ll_bottom;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_bottom);
                                    if (linearLayout != null) {
                                        i = R.id.v_clear_text;
                                        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.v_clear_text);
                                        if (floatingActionButton != null) {
                                            i = R.id.v_guideline;
                                            View guidelineView = ViewBindings.findChildViewById(view, R.id.v_guideline);
                                            if (guidelineView != null) {
                                                // The guideline view also goes through a nested
                                                // bind, so a failure inside it surfaces after
                                                // v_clear_text is found but before v_python is
                                                // looked up.
                                                GuidelinesBinding bind5 = GuidelinesBinding.bind(guidelineView);
                                                i = R.id.v_python;
                                                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.v_python);
                                                if (floatingActionButton2 != null) {
                                                    i = R.id.v_robot;
                                                    FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.v_robot);
                                                    if (floatingActionButton3 != null) {
                                                        i = R.id.v_setting;
                                                        FloatingActionButton floatingActionButton4 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.v_setting);
                                                        if (floatingActionButton4 != null) {
                                                            // Reached only after all thirteen lookups and five
                                                            // nested binds succeed.
                                                            return new LayoutRedBookBinding((ConstraintLayout) view, composeView2, contentLoadingProgressBar, floatButtonMenu,
                                                                    bind, bind2, bind3, bind4, linearLayout, floatingActionButton, bind5, floatingActionButton2, floatingActionButton3, floatingActionButton4);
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
        // i holds the ID whose lookup returned null, e.g. a missing v_robot is reported even
        // though v_python was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
