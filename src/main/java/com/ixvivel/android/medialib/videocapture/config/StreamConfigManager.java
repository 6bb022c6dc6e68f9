/*
 * Keeps one process-wide VideoConfig, created with the static holder class on first getInstance.
 * Each init overload discards the current VideoConfig for a new one set up with the screen
 * orientation; only the Context overload also stores the application context, which otherwise
 * keeps its last value or null.
 */
package com.ixvivel.android.medialib.videocapture.config;

import android.content.Context;

public class StreamConfigManager {
	private VideoConfig videoConfig;
    private Context context;

	public static final class SingleHolder {
		private static final StreamConfigManager INSTANCE = new StreamConfigManager();

		private SingleHolder() {
		}
	}
 
	private StreamConfigManager() {
		resetConfig();
	}
 
	public void init(Context context, int screenOrientation) {
		this.context = context.getApplicationContext();
		resetConfig();
		videoConfig.init(screenOrientation);
	}
 
    public void init(int screenOrientation) {
        resetConfig();
        videoConfig.init(screenOrientation);
    }

	public static StreamConfigManager getInstance() {
		return SingleHolder.INSTANCE;
	}
 
	private void resetConfig() {
		videoConfig = new VideoConfig();
	}
 
	public Context getAppContext() {
		return context;
	}
 
	public VideoConfig getVideoConfig() {
		return videoConfig;
	}
}
