package com.zalvovan;

import com.google.android.gms.common.api.GoogleApiClient;
import com.zalvovan.core.ActivityManager;

public class GooglePlus {
	public static final String CHANNEL_NAME = "GooglePlus";

	private static GoogleApiClient googleApiClient;

	// Built for the running game activity and connected on first use, then reused.
	public static synchronized GoogleApiClient getGoogleAPIClient() {
		if (googleApiClient == null) {
			googleApiClient = new GoogleApiClient.Builder(ActivityManager.getInstance().getActivity()).build();
			googleApiClient.connect();
		}
		return googleApiClient;
	}

	// Disconnects and drops the client, so the next call connects a new one.
	static synchronized void disconnect() {
		if (googleApiClient != null) {
			googleApiClient.disconnect();
			googleApiClient = null;
		}
	}
}
