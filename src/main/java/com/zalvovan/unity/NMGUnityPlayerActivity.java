/*
 * The game's activity registers itself as the current activity, then passes the data URI of its
 * launching intent, and of each later intent, to AppEvents, which ignores a null URI.
 */
package com.zalvovan.unity;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.zalvovan.AppEvents;
import com.zalvovan.core.ActivityManager;

public class NMGUnityPlayerActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().setActivity(this);
		AppEvents.handleDeepLink(getIntent().getData());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		AppEvents.handleDeepLink(intent.getData());
	}
}
