/*
 * Helper tied to one activity: it passes itself to the activity's registerCommand when built,
 * looks up views inside a root view it is given, reads resources through the activity, and posts
 * events to the default EventBus. Its lifecycle, result, key and event hooks are empty defaults;
 * ActivityDelegateDispatcher calls them, and on destroy calls clearViews to drop the root view.
 * View lookups return null until setRootView has been called.
 */
package app.base

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.base.core.BaseModuleActivity
import org.greenrobot.eventbus.EventBus

open class ActivityDelegate(val activity: BaseActivity?) {

    private var rootView: View? = null
    private var viewStub: ViewStub? = null

    /**
     * Runs only when an activity is given; with a null activity registerCommand is never called.
     */
    init {
        activity?.registerCommand(this)
    }

    fun <T : View> findView(id: Int): T? {
        return rootView?.findViewIn(id)
    }

    fun <T : View> findViewWithClick(id: Int, onClickListener: View.OnClickListener?): T? {
        return rootView?.findViewInWithClick(id, onClickListener)
    }

    fun <T : View> View?.findViewInWithClick(
        id: Int,
        onClickListener: View.OnClickListener?
    ): T? {
        return findViewIn<T>(id)?.also {
            it.setOnClickListener(onClickListener)
        }
    }

    open fun setRootView(view: View?) {
        rootView = view
        viewStub = null
    }

    open fun clearViews() {
        rootView = null
        viewStub = null
    }

    /**
     * Returns null when the receiver view is null or holds no view with that id.
     */
    fun <T : View> View?.findViewIn(id: Int): T? = this?.findViewById<View?>(id) as? T

    fun getContentView(): View? {
        return rootView
    }

    fun getIntResource(id: Int): Int {
        return activity?.getColorCompat(id) ?: 0
    }

    fun getStringResource(id: Int): String {
        return activity?.getStringRes(id) ?: ""
    }

    fun isModuleReady(): Boolean {
        // activity is a val, so the is-check smart-casts it and isCreated can be read.
        return activity is BaseModuleActivity && activity.isCreated
    }

    open fun onPause() {
    }

    open fun onResume() {
    }

    fun onStart() {
    }

    fun onStop() {
    }

    fun onRestart() {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun onNewIntent(intent: Intent?) {}

    open fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {}

    fun postEvent(eventWrapper: EventWrapper<*>?) {
        EventBus.getDefault().post(eventWrapper)
    }

    fun postEventCode(code: Int) {
        postEvent(EventWrapper<Any>(code))
    }

    /**
     * Returning false reports the key as not consumed, so the dispatcher moves on to the next
     * delegate.
     */
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) { /* Do nothing */
    }

    /**
     * EventBus also keeps a sticky event and delivers it to subscribers that register later.
     */
    fun postEventSticky(eventWrapper: EventWrapper<*>?) {
        EventBus.getDefault().postSticky(eventWrapper)
    }
}
