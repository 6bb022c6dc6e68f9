/*
 * Extends the module fragment with EventBus registration tied to the view lifecycle, resumed and
 * viewCreated flags, and a lazily created ActivityListenerDispatcher that passes activity results
 * and key presses to ViewFinder listeners. Activity results reach the dispatcher after the
 * superclass sees them. Key presses go to the dispatcher first and fall through to onKeyEvent only
 * when no listener consumed them. The inflated root view is kept for getRootView, and the activity
 * captured in onViewCreated backs getBaseActivity. Resource lookups return defaults instead of
 * throwing, and helpers post events on the default bus.
 */
package com.ss.base.common

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.ArrayMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ActivityListenerDispatcher
import app.base.ViewFinder
import app.module.BaseModuleFragment
import app.module.ModuleSpec
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewFragment : BaseModuleFragment(), KeyDispatcher.KeyListener {

  private var eventDispatcher: ActivityListenerDispatcher? = null

  /**
   * Created on first use, so listeners may be added before any activity result or key press is
   * dispatched.
   */
  fun getEventDispatcher(): ActivityListenerDispatcher {
    if (eventDispatcher == null) {
      eventDispatcher = ActivityListenerDispatcher()
    }
    return eventDispatcher!!
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    getEventDispatcher().dispatchActivityResult(requestCode, resultCode, data)
  }

  /**
   * Returning null declares no module specs; subclasses override this to supply some.
   */
  override fun getModuleSpecs(): ArrayMap<String, ModuleSpec>? {
    return null
  }

  fun addDispatcherListener(listener: ViewFinder) {
    getEventDispatcher().addListener(listener)
  }

  var viewCreated = false

  var hostActivity: Activity? = null

  private var rootView: View? = null

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val layoutId = layoutId
    val view = if (layoutId > 0) {
      var v = inflater.inflate(layoutId, null)
      // Only a layout inflated here is remembered, so after the fallback branch getRootView
      // returns null.
      rootView = v
      v
    } else {
      super.onCreateView(inflater, container, savedInstanceState)
    }
    return view
  }

  override fun onDestroyView() {
    // Unlike viewCreated, hostActivity is not cleared here, so getBaseActivity keeps returning the
    // activity captured in onViewCreated.
    super.onDestroyView()
    viewCreated = false
    EventBus.getDefault().unregister(this)
  }

  private fun dispatchKeyEvent(keyCode: Int, keyEvent: KeyEvent): Boolean {
    return getEventDispatcher().dispatchKeyDown(keyCode, keyEvent)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // A true from the dispatcher short-circuits, so onKeyEvent is not called.
    if (dispatchKeyEvent(keyCode, event)) {
      return true
    } else {
      return onKeyEvent(keyCode, event)
    }

  }

  var resumed = false

  open fun onKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
    return false
  }

  abstract val layoutId: Int

  @Subscribe(threadMode = ThreadMode.MAIN)
  open fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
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

  public fun getBaseActivity(): BaseActivity? {
    // Returns null before onViewCreated has run, and throws ClassCastException if the host is not
    // a BaseActivity.
    return hostActivity as BaseActivity?
  }

  /**
   * 获取颜色，对于颜色找不到的情况，用0替代
   */
  fun getColorSafe(resId: Int): Int {
    try {
      return getResources().getColor(resId)
    } catch (e: Resources.NotFoundException) {
    }

    // 0 is also a valid color (fully transparent), so callers cannot tell a missing resource from
    // a real transparent color.
    return 0
  }


  /**
   * 获取文案，对于文案找不到的情况，用""替代
   */
  fun getStringSafe(resId: Int): String {
    try {
      return getResources().getString(resId)
    } catch (e: Resources.NotFoundException) {
    }
    return ""
  }

  /**
   * Post an event, it will inform the activity through the eventbus
   *
   * @param event
   */
  fun postEvent(event: EventWrapper<*>) {
    // Posting on the default bus also delivers the event to this fragment's own
    // onEventBusMainThread while it is registered.
    EventBus.getDefault().post(event)
  }

  /**
   * Simple send an empty event, it send nothing and just want to trigger some
   * activities to do some operation
   *
   * @param code
   */
  fun postEventCode(code: Int) {
    // Wraps the code in an EventWrapper that carries no payload.
    postEvent(EventWrapper<Any>(code))
  }

  fun registerFragment() {
    val activty = getBaseActivity()
    if (activty != null) {
      activty.removeKeyListener(this)
    }
  }

  fun unregisterFragment() {
    val activty = getBaseActivity()
    if (activty != null) {
      activty.addKeyListener(this)
    }
  }

  fun getRootView(): View? {
    return rootView
  }
}
