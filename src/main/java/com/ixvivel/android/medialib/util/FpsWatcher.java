/*
 * Samples a filter's drawing frame rate once per second on a background thread and averages every
 * twenty samples against a target of the default frame rate times a scale. When an average falls
 * short, the attached beauty filter is stepped with active(1). Once the filter's level counts as
 * lowest, the watcher detaches and stops itself. attach and detach swap the targets under a shared
 * lock, and the thread starts as soon as build constructs the watcher.
 */
package com.ixvivel.android.medialib.util;

import com.ixvivel.android.medialib.videofilter.FilterEditable;
import com.ixvivel.android.medialib.videofilter.beauty.BeautyFilterProxy;

public class FpsWatcher implements Runnable {

	private static final int MAX_SAMPLE_COUNT = 20;

	private static final int SAMPLE_TIME_INTERVAL = 1000;

	private static final float REGULAR_SCALE = 0.9f;

	private float futureFps;

	private Thread thread;

	private boolean running = true;

	private final Object lock = new Object();

	private OnWatcherListener listener;

	private BeautyFilterProxy beautyFilter;

	private FilterEditable editable;

	private FpsWatcher(float defVideoFrameRate, float regularScale) {
		// Target that the average must exceed, e.g. 30 fps with scale 0.9 gives 27, so an average
		// of 25 counts as falling short.
		futureFps = defVideoFrameRate * regularScale;
		thread = new Thread(this);
		thread.start();
	}

	private void handleResult(float currFps) {
		// Runs from run with the lock already held, so the detach call below re-enters the same
		// lock on this thread.
		boolean expect = currFps > futureFps;
		
		if (listener != null) {
			listener.onWatcher(expect, currFps);
		}
		if(beautyFilter != null) {
			ZLog.i("onWatcher " + expect + ", " + currFps);
			if(BeautyFilterProxy.isLowestEffect(beautyFilter.getEffectLevel())) {
				detach();
				stop();
				return;
			}
			if(expect) {
				return;
			}
			beautyFilter.active(1);
			ZLog.e("onWatcher active " + beautyFilter.getEffectLevel());
		}
	}

	public void attach(FilterEditable editable, BeautyFilterProxy beautyFilter) {
		attach(editable, beautyFilter, null);
	}

	public void detach() {
		if (!running) {
			return;
		}
		synchronized (lock) {
			this.editable = null;
			this.listener = null;
			this.beautyFilter = null;
		}
	}

	public void run() {
		float tmpFps = 0;
		int count = 0;
		while (running) {
			try {
				Thread.sleep(SAMPLE_TIME_INTERVAL);
			} catch (InterruptedException e) {
				return;
			}
			synchronized (lock) {
				if (editable != null) {
					float currFps = editable.getDrawFrameRate();
					tmpFps += currFps;
					++count;
					// Twenty one-second samples give a verdict roughly every twenty seconds while
					// a target is attached; sampling pauses while detached, but the partial sum
					// and count are kept.
					if (MAX_SAMPLE_COUNT == count) {
						handleResult((float) tmpFps / count);
						tmpFps = 0;
						count = 0;
					}
				}
			}
		}
	}

	public void stop() {
		running = false;
		final Thread thread = this.thread;
		if (thread != null) {
			// Interrupting wakes the sleep in run, which then returns and ends the thread.
			thread.interrupt();
			this.thread = null;
		}
	}

	public void attach(final FilterEditable editable, final BeautyFilterProxy beautyFilter,
			final OnWatcherListener listener) {
		if (!running) {
			return;
		}
		synchronized (lock) {
			this.editable = editable;
			this.listener = listener;
			this.beautyFilter = beautyFilter;
		}
	}

	public static FpsWatcher build(float defVideoFrameRate, float regularScale) {
		return new FpsWatcher(defVideoFrameRate, regularScale);
	}
	
	public static interface OnWatcherListener {
		void onWatcher(boolean expect, float currFps);
	}
}
