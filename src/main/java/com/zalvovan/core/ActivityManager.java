/*
 * Shared slot for the current activity, set in the game activity's onCreate and null before that;
 * the Google client is built from it.
 */
package com.zalvovan.core;

import android.app.Activity;

public class ActivityManager {
	private static final ActivityManager instance = new ActivityManager();

	private Activity activity;

	public static ActivityManager getInstance() {
		return instance;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
