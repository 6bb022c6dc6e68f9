/*
 * Base fragment that turns lifecycle and setUserVisibleHint calls into lazy-load and visibility
 * hooks. It keeps one-shot flags for the first resume, the first visible hint and the first hidden
 * hint.
 */
package app.base;

import android.os.Bundle;

import com.ss.base.common.BaseViewFragment;

public abstract class LazyFragment extends BaseViewFragment {
  public boolean loaded;
  public boolean firstResume = true;
  public boolean firstVisible = true;
  public boolean firstHidden = true;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    lazyLoad();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (getUserVisibleHint()) {
      dispatchInvisible();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first onResume is swallowed, so dispatchVisible runs only on later resumes while the
    // user-visible hint is set.
    if (firstResume) {
      firstResume = false;
      return;
    }
    if (getUserVisibleHint()) {
      dispatchVisible();
    }
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The first true hint calls lazyLoad instead of dispatchVisible, and later true hints call
    // dispatchVisible. False hints go to dispatchFirstInvisible once, then to dispatchInvisible.
    if (isVisibleToUser) {
      if (firstVisible) {
        firstVisible = false;
        lazyLoad();
        return;
      }
      dispatchVisible();
      return;
    }
    if (firstHidden) {
      firstHidden = false;
      dispatchFirstInvisible();
      return;
    }
    dispatchInvisible();
  }

  /**
   * Alternates on each call: when loaded is set it calls onLazyRelease and clears loaded,
   * otherwise it sets loaded. It is synchronized so two callers cannot act on the same loaded
   * value.
   */
  public final synchronized void lazyLoad() {
    if (loaded) {
      onLazyRelease();
      loaded = false;
    } else {
      loaded = true;
    }
  }

  public void onLazyRelease() {
  }

  public final void dispatchFirstInvisible() {

  }

  public void dispatchVisible()  {
  }

  public final void dispatchInvisible()  {

  }
}
