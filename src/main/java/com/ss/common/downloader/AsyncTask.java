/*
 * Subclasses override onProgressUpdate. publishProgress queues that call, with the same values, on
 * a DispatchThread bound to the main looper.
 */
package com.ss.common.downloader;

import android.os.Looper;

import com.ss.common.downloader.queue.DispatchThread;

/**
 * Posts progress updates to the main thread.
 */
public class AsyncTask {
	/**
	 * Created once when the class loads and shared by every instance.
	 */
	private static final DispatchThread MAIN_QUEUE = new DispatchThread(Looper.getMainLooper());

	public void publishProgress(final Integer... values) {
		MAIN_QUEUE.post(new Runnable() {
			@Override
			public void run() {
				onProgressUpdate(values);
			}
		});
	}

	public void onProgressUpdate(Integer... values) {

	}

}
