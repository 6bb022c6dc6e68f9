/*
 * Wraps an Android Handler so that neither its message callback nor posted Runnables are kept
 * alive by the Handler's queue. Posted work goes through createTask: each Runnable gets a TaskNode
 * linked into a list behind the sentinel queue node. The Handler receives only the node's
 * RemovableTask, which reaches the Runnable and node through weak references. The SafeHandler
 * holds the strong references, through its callback field and list nodes, so work lives as long as
 * the SafeHandler does. All nodes share one ReentrantLock.
 */
package com.ss.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {

    /**
     * Delivers messages to a Callback held weakly, and drops messages silently if the reference is
     * null or cleared.
     */
    public static class WeakHandler extends Handler {
        public final WeakReference<Handler.Callback> callbackRef;

        /**
         * With no callback reference, handleMessage drops every message; the Handler binds to the
         * calling thread's Looper.
         */
        public WeakHandler()
        {
            callbackRef = null;
        }

        public WeakHandler(WeakReference<Callback> callbackRef)
        {
            this.callbackRef = callbackRef;
        }

        public WeakHandler(Looper looper, WeakReference<Handler.Callback> callbackRef)
        {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(Message message)
        {
            if (null == callbackRef)
            {
                return;
            }
            Handler.Callback callback = callbackRef.get();
            if (null == callback)
            {
                return;
            }
            callback.handleMessage(message);
        }
    }

    public static class TaskNode
    {
        public TaskNode prev;
        public TaskNode next;
        public final RemovableTask task;
        /**
         * This strong reference keeps the Runnable alive while it is queued; it is null for the
         * sentinel head made by the SafeHandler constructors.
         */
        public final Runnable runnable;
        /**
         * Shared with the head and every other node of the same SafeHandler, so all list edits are
         * serialized.
         */
        public Lock lock;

        public TaskNode(Lock lock, Runnable runnable)
        {
            this.runnable = runnable;
            this.lock = lock;
            this.task = new RemovableTask(new WeakReference<Runnable>(runnable), new WeakReference<TaskNode>(this));
        }

        /**
         * Links the new node directly after this one, so inserting at the head keeps the list
         * newest-first.
         */
        public void insert(TaskNode this2)
        {
            this.lock.lock();
            try
            {
                if (this.next != null)
                    this.next.prev = this2;
                this2.next = this.next;
                this.next = this2;
                this2.prev = this;
            }
            finally
            {
                this.lock.unlock();
            }
        }

        public RemovableTask remove()
        {
            this.lock.lock();
            try
            {
                if (this.prev != null)
                    this.prev.next = this.next;
                if (this.next != null)
                    this.next.prev = this.prev;
                this.prev = null;
                this.next = null;
            }
            finally
            {
                this.lock.unlock();
            }
            return this.task;
        }

        /**
         * Searches forward from this node by identity (==), then removes the first match and
         * returns its RemovableTask, or null if none matches. remove() takes the same lock while
         * it is held here, so the lock must be reentrant. Starting from the head, the newest
         * matching post is found, and only one of several identical posts is removed per call.
         */
        public RemovableTask findAndRemove(Runnable searchedRunnable)
        {
            this.lock.lock();
            try
            {
                TaskNode curTask = this.next;
                while (null != curTask)
                {
                    if (curTask.runnable == searchedRunnable)
                    {
                        return curTask.remove();
                    }
                    curTask = curTask.next;
                }
                return null;
            }
            finally
            {
                this.lock.unlock();
            }
        }
    }

    public static class RemovableTask implements Runnable
    {

        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<TaskNode> nodeRef;

        public RemovableTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef)
        {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run()
        {
            // Unlinks its node before running, so removeCallbacks can no longer find a Runnable
            // that has started. If the Runnable was collected, nothing runs.
            Runnable runnable = this.runnableRef.get();
            TaskNode node = this.nodeRef.get();
            if (null != node)
            {
                node.remove();
            }
            if (null == runnable)
            {
                return;
            }
            runnable.run();
        }
    }

    public final WeakHandler handler;
    /**
     * This strong reference keeps the callback alive while WeakHandler holds it only weakly.
     */
    public final Handler.Callback callback;
    public final TaskNode queue;
    public Lock lock = new ReentrantLock();

    public SafeHandler()
    {
        this.queue = new TaskNode(this.lock, null);
        this.callback = null;
        this.handler = new WeakHandler();
    }

    public SafeHandler(Handler.Callback callback)
    {
        this.queue = new TaskNode(this.lock, null);
        this.callback = callback;
        this.handler = new WeakHandler(new WeakReference<Handler.Callback>(callback));
    }

    public SafeHandler(Looper looper, Handler.Callback callback)
    {
        this.queue = new TaskNode(this.lock, null);
        this.callback = callback;
        this.handler = new WeakHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    public final void removeCallbacks(Runnable task)
    {
        // Cancelling needs the RemovableTask that was actually posted, and only the list can map
        // the caller's Runnable back to it.
        RemovableTask removableTask = this.queue.findAndRemove(task);
        if (null != removableTask)
        {
            handler.removeCallbacks(removableTask);
        }
    }

    public final RemovableTask createTask(Runnable r)
    {
        // Null is rejected before any node is linked.
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        TaskNode t = new TaskNode(this.lock, r);
        this.queue.insert(t);
        return t.task;
    }

    public final boolean post(Runnable r)
    {
        return handler.post(createTask(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis)
    {
        return handler.postDelayed(createTask(r), delayMillis);
    }

    /**
     * These calls pass straight to the Handler and do not touch the task list.
     */
    public final void removeCallbacksAndMessages(Object token)
    {
        this.handler.removeCallbacksAndMessages(token);
    }

    public final void removeMessages(int what)
    {
        this.handler.removeMessages(what);
    }

    /**
     * The message reaches the callback through WeakHandler, if the callback is still reachable.
     */
    public final boolean sendEmptyMessageDelayed(int what, long delayMillis)
    {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
