/*
 * Keeps weak references to ActivityDelegate objects and sends each activity callback out to them,
 * with one method per callback. Every dispatch method goes through dispatchToDelegates. It visits
 * delegates in the order they were added, drops any that have been collected, and stops at the
 * first one whose action returns true. Only the key-down action can return true, so every other
 * callback reaches all live delegates. The methods lock on the dispatcher instance.
 */
package app.base

import android.content.Intent
import android.view.KeyEvent
import com.ss.base.common.EventWrapper
import java.lang.ref.WeakReference

class ActivityDelegateDispatcher {

    /**
     * The newest delegate sits at index 0, and because the list holds weak references it keeps no
     * delegate alive on its own.
     */
    private val delegates = ArrayList<WeakReference<ActivityDelegate>>()

    @Synchronized
    fun addDelegate(delegate: ActivityDelegate?) {
        // Null is ignored. Front insertion plus the backward walk in dispatchToDelegates makes
        // delivery follow registration order: adding A then B gives [B, A], and the walk reaches A
        // first.
        delegate?.let { dispatcher ->
            delegates.add(0, WeakReference(dispatcher))
        }
    }

    @Synchronized
    fun dispatchToDelegates(name: String, action: DelegateAction): Boolean {
        // Walking from the end lets removeAt drop a cleared reference without shifting the indices
        // still to be visited.
        var i = delegates.size
        while (i > 0) {
            i--
            val delegate = delegates[i].get()
            if (delegate == null) {
                delegates.removeAt(i)
                continue
            }
            // An exception from one delegate is printed and does not stop delivery to the rest.
            try {
                if (action.dispatch(delegate)) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun interface DelegateAction {
        fun dispatch(delegate: ActivityDelegate): Boolean
    }

    @Synchronized
    fun dispatchPause() {
        dispatchToDelegates(
            "onPause",
            DelegateAction { delegate ->
                delegate.onPause()
                false
            }
        )
    }

    @Synchronized
    fun dispatchResume() {
        dispatchToDelegates(
            "onResume",
            DelegateAction { delegate ->
                delegate.onResume()
                false
            }
        )
    }

    @Synchronized
    fun dispatchDestroy() {
        dispatchToDelegates(
            "onDestroy",
            DelegateAction { delegate ->
                delegate.clearViews()
                false
            }
        )
    }

    @Synchronized
    fun dispatchStart() {
        dispatchToDelegates(
            "onStart",
            DelegateAction { delegate ->
                delegate.onStart()
                false
            }
        )
    }

    @Synchronized
    fun dispatchStop() {
        dispatchToDelegates(
            "onStop",
            DelegateAction { delegate ->
                delegate.onStop()
                false
            }
        )
    }

    @Synchronized
    fun dispatchNewIntent(intent: Intent?) {
        dispatchToDelegates(
            "onNewIntent",
            DelegateAction { delegate ->
                delegate.onNewIntent(intent)
                false
            }
        )
    }

    @Synchronized
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatchToDelegates(
            "onActivityResult",
            DelegateAction {
                it.onActivityResult(requestCode, resultCode, data)
                false
            }
        )
    }

    @Synchronized
    fun dispatchRestart() {
        dispatchToDelegates(
            "onRestart",
            DelegateAction { delegate ->
                delegate.onRestart()
                false
            }
        )
    }

    @Synchronized
    fun dispatchEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        dispatchToDelegates(
            "onEventBusMainThread",
            DelegateAction {
                it.onEventBusMainThread(eventWrapper)
                false
            }
        )
    }

    @Synchronized
    fun clearDelegates() {
        delegates.clear()
    }

    @Synchronized
    fun dispatchKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return dispatchToDelegates(
            "onKeyDown",
            DelegateAction { keyDownDelegate ->
                keyDownDelegate.onKeyDown(keyCode, event)
            }
        )
    }

    /**
     * This method is not marked synchronized, but dispatchToDelegates still takes the lock.
     */
    fun dispatchRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        dispatchToDelegates(
            "onRequestPermissionsResult",
            DelegateAction {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
                false
            }
        )
    }
}
