/*
 * Handles only activity results and key-downs for ViewFinder listeners. dispatchToListeners visits
 * live listeners oldest first, removes cleared references as it goes, and stops at the first
 * action that returns true. A key-down can therefore be consumed, while activity results reach
 * every listener.
 */
package app.base

import android.content.Intent
import android.view.KeyEvent
import logging.Logger
import java.lang.ref.WeakReference

/**
 * Same weak, registration-ordered dispatch as ActivityDelegateDispatcher, but for
 * ViewFinder.
 */
class ActivityListenerDispatcher {

    private val listeners = ArrayList<WeakReference<ViewFinder>>()

    @Synchronized
    fun addListener(listener: ViewFinder?) {
        // Null is ignored; front insertion plus the backward walk gives registration order.
        listener?.let { dispatcher ->
            listeners.add(0, WeakReference(dispatcher))
        }
    }

    @Synchronized
    fun dispatchToListeners(name: String, action: ListenerAction): Boolean {
        var i = listeners.size
        while (i > 0) {
            i--
            val listener = listeners[i].get()
            if (listener == null) {
                listeners.removeAt(i)
                continue
            }
            try {
                if (action.dispatch(listener)) {
                    return true
                }
            } catch (e: Exception) {
                // A failure is logged with the callback name, and delivery continues with the next
                // listener.
                Logger.d("ooo", "$name error=$e")
            }
        }
        return false
    }

    fun interface ListenerAction {
        fun dispatch(listener: ViewFinder): Boolean
    }

    @Synchronized
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dispatchToListeners(
            "onActivityResult",
            ListenerAction {
                it.onActivityResult(requestCode, resultCode, data)
                false
            }
        )
    }

    @Synchronized
    fun dispatchKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return dispatchToListeners(
            "onKeyDown",
            ListenerAction { keyDownListener ->
                keyDownListener.onKeyDown(keyCode, event)
            }
        )
    }
}
