/*
 * Gives typed, direct access to the views of the activity_file_manager layout. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up every required child by
 * ID and only then calls the constructor, so an instance exists only when all thirteen views were
 * found. The root must be a RelativeLayout, since bind casts it before constructing. Callers keep
 * the binding and reach views through its final fields instead of repeating lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.TitleBar;
import com.ss.files.R;

public final class ActivityFileManagerBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field refers to a view found
   * beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnFuckYou;

  @NonNull
  public final RadioButton btnOne;

  @NonNull
  public final RadioButton btnThree;

  @NonNull
  public final RadioButton btnTwo;

  @NonNull
  public final RelativeLayout homeContent;

  @NonNull
  public final FrameLayout homeTabFour;

  @NonNull
  public final FrameLayout homeTabOne;

  @NonNull
  public final FrameLayout homeTabThree;

  @NonNull
  public final FrameLayout homeTabTwo;

  @NonNull
  public final LinearLayout layoutTopBtn;

  @NonNull
  public final RadioGroup rgPage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout vBottomMenu;

  /**
   * Only stores the references. The non-null guarantee comes from bind, so constructing directly
   * bypasses the lookups and their missing-view error.
   */
  public ActivityFileManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnFuckYou, @NonNull RadioButton btnOne, @NonNull RadioButton btnThree,
      @NonNull RadioButton btnTwo, @NonNull RelativeLayout homeContent,
      @NonNull FrameLayout homeTabFour, @NonNull FrameLayout homeTabOne,
      @NonNull FrameLayout homeTabThree, @NonNull FrameLayout homeTabTwo,
      @NonNull LinearLayout layoutTopBtn, @NonNull RadioGroup rgPage, @NonNull TitleBar titleBar,
      @NonNull FrameLayout vBottomMenu) {
    this.rootView = rootView;
    this.btnFuckYou = btnFuckYou;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.homeContent = homeContent;
    this.homeTabFour = homeTabFour;
    this.homeTabOne = homeTabOne;
    this.homeTabThree = homeTabThree;
    this.homeTabTwo = homeTabTwo;
    this.layoutTopBtn = layoutTopBtn;
    this.rgPage = rgPage;
    this.titleBar = titleBar;
    this.vBottomMenu = vBottomMenu;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and not the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
    if (attachToParent) {
      // Adding happens after inflation; with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: each step stores the ID before its lookup and breaks out on the first null,
    // so the code after the block knows exactly which view failed. Falling through to the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.btn_fuck_you;
      // findChildViewById searches below rootView rather than rootView itself, and yields null
      // when no view carries the ID.
      RadioButton btnFuckYou = ViewBindings.findChildViewById(rootView, id);
      if (btnFuckYou == null) {
        break missingId;
      }

      id = R.id.btn_one;
      RadioButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_three;
      RadioButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      RadioButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.home_content;
      RelativeLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_tab_four;
      FrameLayout homeTabFour = ViewBindings.findChildViewById(rootView, id);
      if (homeTabFour == null) {
        break missingId;
      }

      id = R.id.home_tab_one;
      FrameLayout homeTabOne = ViewBindings.findChildViewById(rootView, id);
      if (homeTabOne == null) {
        break missingId;
      }

      id = R.id.home_tab_three;
      FrameLayout homeTabThree = ViewBindings.findChildViewById(rootView, id);
      if (homeTabThree == null) {
        break missingId;
      }

      id = R.id.home_tab_two;
      FrameLayout homeTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTwo == null) {
        break missingId;
      }

      id = R.id.layout_top_btn;
      LinearLayout layoutTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBtn == null) {
        break missingId;
      }

      id = R.id.rg_page;
      RadioGroup rgPage = ViewBindings.findChildViewById(rootView, id);
      if (rgPage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_bottom_menu;
      FrameLayout vBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityFileManagerBinding((RelativeLayout) rootView, btnFuckYou, btnOne,
          btnThree, btnTwo, homeContent, homeTabFour, homeTabOne, homeTabThree, homeTabTwo,
          layoutTopBtn, rgPage, titleBar, vBottomMenu);
    }
    // getResourceName turns the int ID into its full resource name, so a missing home_tab_one is
    // reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
