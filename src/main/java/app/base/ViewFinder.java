/*
 * Helper bound to a BaseViewFragment. It looks up child views inside a root view supplied through
 * setView, can attach click listeners to them, and forwards activity and string lookups to that
 * fragment. When a fragment is given, construction registers the finder with it through
 * addDispatcherListener.
 */
package app.base;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;

import com.ss.base.common.BaseActivity;
import com.ss.base.common.BaseViewFragment;

public class ViewFinder {
  public BaseViewFragment delegate;

  public ViewFinder(BaseViewFragment baseFragment) {
    delegate = baseFragment;
    if (baseFragment != null) {
      baseFragment.addDispatcherListener(this);
    }
  }

  public View view;
  public ViewStub viewStub;


  /**
   * Returns null until setView has supplied a root view. The result is an unchecked cast, so
   * asking for the wrong view type fails with ClassCastException where the caller assigns it.
   */
  public final <T extends View> T findView(int resId) {
    if (view != null) {
      return findViewIn(view, resId);
    }
    return null;
  }

  public final <T extends View> T findViewIn(View view, int resId) {
    T v = null;
    if (view != null) {
      v = (T) view.findViewById(resId);
    }
    return (T) v;
  }


  public final <T extends View> T findViewAndListen(int resId, View.OnClickListener l) {
    if (view != null) {
      return findViewInAndListen(view, resId, l);
    }
    return null;
  }

  /**
   * The listener is set only when the id is found; a missing id returns null with nothing
   * attached.
   */
  public final <T extends View> T findViewInAndListen(View view, int resId, View.OnClickListener l) {
    T v = null;
    if (view != null) {
      v = (T) view.findViewById(resId);
      if (v != null) {
        v.setOnClickListener(l);
      }
    }
    return (T) v;
  }

  public final BaseActivity getActivity() {
    if (delegate != null) {
      return delegate.getBaseActivity();
    }
    return null;
  }

  public final BaseViewFragment getDelegate() {
    return delegate;
  }

  /**
   * Supplying a root view also drops viewStub.
   */
  public void setView(View view) {
    this.view = view;
    viewStub = null;
  }

  /**
   * Never returns null: with no delegate, or a null string from it, the result is the empty
   * string.
   */
  public final String getStringSafe(final int resid)  {
    if (delegate != null) {
      final String value = delegate.getStringSafe(resid);
      if (value != null) {
        return value;
      }
    }
    return "";
  }

  /**
   * Default hooks: onKeyDown reports the key as not handled and onActivityResult does nothing;
   * subclasses override them.
   */
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    return false;
  }

  public void onActivityResult(final int reqCode, final int resultCode, final Intent data) {
  }
}
