/*
 * Binds the add-friend screen's view tree, holding thirteen required children plus the root
 * LinearLayout as final fields. bind looks up each child by ID in a fixed sequence, with one
 * nested check per view, and constructs the binding only after all are found. Any absent child
 * aborts the whole bind with an exception naming that child, so no partly filled binding is
 * returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.base.ninegrid.NineGridView;
import com.ss.baseui.TitleBar;
import com.ss.baseui.dialog.r151.SwitchMenuItem;
import com.ss.nima.R;
import com.ss.nima.widget.RoundAngleFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once by the constructor and never reassigned, so a binding stays tied to the
 * tree it was made from.
 */
public final class AddFriendBinding {
    public final FloatingActionButton btnAddPhoto;
    public final Button btnAddUser;
    public final ImageView ivUserHead;
    public final NineGridView nineGrid;
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SwitchMenuItem switchToggle;
    public final TitleBar titleBar;
    /**
     * Despite the tv prefix this is an EditText, so the user can type into it.
     */
    public final EditText tvFriendMsg;
    public final TextView tvGps;
    public final TextView tvTime;
    public final TextView tvUserName;
    public final RoundAngleFrameLayout vUserHead;

    /**
     * After the root, arguments follow bind's lookup order; three parameters are TextViews, so
     * swapping them would compile yet wire the wrong views.
     */
    public AddFriendBinding(LinearLayout linearLayout, FloatingActionButton floatingActionButton, Button button, ImageView imageView, NineGridView nineGridView,
                            RecyclerView recyclerView2, SwitchMenuItem switchMenuItem, TitleBar titleBar2, EditText editText, TextView textView, TextView textView2, TextView textView3,
                            RoundAngleFrameLayout roundAngleFrameLayout) {
        this.root = linearLayout;
        this.btnAddPhoto = floatingActionButton;
        this.btnAddUser = button;
        this.ivUserHead = imageView;
        this.nineGrid = nineGridView;
        this.recyclerView = recyclerView2;
        this.switchToggle = switchMenuItem;
        this.titleBar = titleBar2;
        this.tvFriendMsg = editText;
        this.tvGps = textView;
        this.tvTime = textView2;
        this.tvUserName = textView3;
        this.vUserHead = roundAngleFrameLayout;
    }

    /**
     * Lookups run in the order written, so when several views are missing only the first in this
     * order is reported. ViewBindings.findChildViewById searches the children of view, not view
     * itself. Each cast assumes the XML declares the matching widget type; a mismatch surfaces as
     * ClassCastException rather than the missing-view message.
     */
    public static AddFriendBinding bind(View view) {
        // i starts at the first ID so the message is correct even if the very first lookup fails.
        int i = R.id.btn_add_photo;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.btn_add_photo);
        if (floatingActionButton != null) {
            i = R.id.btn_add_user;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_add_user);
            if (button != null) {
                i = R.id.iv_user_head;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_user_head);
                if (imageView != null) {
                    i = R.id.nineGrid;
                    NineGridView nineGridView = (NineGridView) ViewBindings.findChildViewById(view, R.id.nineGrid);
                    if (nineGridView != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView2 != null) {
                            i = R.id.switch_toggle;
                            SwitchMenuItem switchMenuItem = (SwitchMenuItem) ViewBindings.findChildViewById(view, R.id.switch_toggle);
                            if (switchMenuItem != null) {
                                i = R.id.titleBar;
                                TitleBar titleBar2 = (TitleBar) ViewBindings.findChildViewById(view, R.id.titleBar);
                                if (titleBar2 != null) {
                                    i = R.id.tv_friend_msg;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.tv_friend_msg);
                                    if (editText != null) {
                                        i = R.id.tv_gps;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gps);
                                        if (textView != null) {
                                            i = R.id.tv_time;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                            if (textView2 != null) {
                                                i = R.id.tv_user_name;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                                if (textView3 != null) {
                                                    i = R.id.v_user_head;
                                                    RoundAngleFrameLayout roundAngleFrameLayout = (RoundAngleFrameLayout) ViewBindings.findChildViewById(view, R.id.v_user_head);
                                                    if (roundAngleFrameLayout != null) {
                                                        // Reached only when all thirteen lookups returned
                                                        // non-null; the root cast requires the passed view
                                                        // to be a LinearLayout.
                                                        return new AddFriendBinding((LinearLayout) view, floatingActionButton, button, imageView, nineGridView, recyclerView2,
                                                                switchMenuItem, titleBar2, editText, textView, textView2, textView3, roundAngleFrameLayout);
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
        // Each failed null check falls through to here with i holding the ID whose lookup returned
        // null, e.g. if tv_gps is missing, i was set to R.id.tv_gps just before, so its full
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
