/*
 * Binds a profile screen layout whose root is a CoordinatorLayout: a ContentLoadingProgressBar, a
 * CircleImageView for the user's head image, a header row, a RecyclerView, five TextViews and a
 * user name row. bind runs ten lookups by id in field order, each searching beneath the root, and
 * leaves the labelled block at the first one that returns null so the shared id names it in the
 * NullPointerException. When all ten succeed it casts the root and passes everything to the
 * constructor, which stores each view in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ss.nima.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout meHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGuestId;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvModifyHead;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserUpdateCount;

  @NonNull
  public final LinearLayout vUserName;

  /**
   * Five TextView parameters sit side by side, so the argument order in bind is the only thing
   * keeping each label in its own field.
   */
  public ProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout meHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGuestId,
      @NonNull TextView tvLeftTime, @NonNull TextView tvModifyHead, @NonNull TextView tvUser,
      @NonNull TextView tvUserUpdateCount, @NonNull LinearLayout vUserName) {
    // Each field is final and set once here, so a binding keeps referring to the views found at
    // bind time.
    this.rootView = rootView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.ivUserHead = ivUserHead;
    this.meHeader = meHeader;
    this.recyclerView = recyclerView;
    this.tvGuestId = tvGuestId;
    this.tvLeftTime = tvLeftTime;
    this.tvModifyHead = tvModifyHead;
    this.tvUser = tvUser;
    this.tvUserUpdateCount = tvUserUpdateCount;
    this.vUserName = vUserName;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLoadingProgressBar;
      // The expected type comes from the variable; a view of another type under this id fails with
      // ClassCastException instead of the missing-view error.
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.me_header;
      LinearLayout meHeader = ViewBindings.findChildViewById(rootView, id);
      if (meHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_guest_id;
      TextView tvGuestId = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestId == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_modify_head;
      TextView tvModifyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyHead == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_update_count;
      TextView tvUserUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUpdateCount == null) {
        break missingId;
      }

      id = R.id.v_user_name;
      LinearLayout vUserName = ViewBindings.findChildViewById(rootView, id);
      if (vUserName == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only now, after ten successful lookups.
      return new ProfileBinding((CoordinatorLayout) rootView, contentLoadingProgressBar,
          ivUserHead, meHeader, recyclerView, tvGuestId, tvLeftTime, tvModifyHead, tvUser,
          tvUserUpdateCount, vUserName);
    }
    // Example: if tv_user is absent, the seven lookups before it succeed, id equals R.id.tv_user
    // at the break, and tv_user_update_count and v_user_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
