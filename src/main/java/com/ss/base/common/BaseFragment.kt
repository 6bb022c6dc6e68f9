/*
 * Provides a fragment base that inflates the subclass's layout and listens on the default EventBus
 * only while its view exists. Registration happens in onViewCreated and is undone in
 * onDestroyView, and the same two callbacks set and clear viewCreated and hostActivity. Each
 * non-null EventWrapper reaches handleEvent, and reaches handleEventWhenResumed only between
 * onResume and onPause, which toggle resumed.
 */
package com.ss.base.common

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ForceShowDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * fragment 基类
 */
open abstract class BaseFragment : ForceShowDialogFragment(), KeyDispatcher.KeyListener {
  var viewCreated = false

  var hostActivity: Activity? = null

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // A layoutId of zero or less falls back to the superclass view, so a subclass with no layout
    // resource can return 0.
    val layoutId = layoutId
    val view = if (layoutId > 0) {
      inflater.inflate(layoutId, null)
    } else {
      super.onCreateView(inflater, container, savedInstanceState)
    }
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewCreated = false
    EventBus.getDefault().unregister(this)
    hostActivity = null
  }

  var resumed = false

  abstract val layoutId: Int

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
    if (wrapper != null) {
      handleEvent(wrapper)
      if (resumed) {
        handleEventWhenResumed(wrapper)
      }
    }
  }

  /**
   * 当在后台接收到事件的时候，会不执行。只有在resumed的时候才执行
   *
   * @param wrapper
   */
  open fun handleEventWhenResumed(wrapper: EventWrapper<*>) {

  }

  open fun handleEvent(wrapper: EventWrapper<*>) {

  }

  override fun onPause() {
    super.onPause()
    resumed = false
  }

  override fun onResume() {
    super.onResume()
    resumed = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewCreated = true
    hostActivity = getActivity()
    EventBus.getDefault().register(this)
  }

  val baseActivity: BaseActivity?
    get() {
      if (getActivity() == null) {
        return null
      }
      // Returns null only when there is no host activity; a host that is not a BaseActivity throws
      // ClassCastException.
      return getActivity() as BaseActivity?
    }

  /**
   * Returning false tells the key dispatcher that this fragment did not consume the key.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    return false
  }
}
