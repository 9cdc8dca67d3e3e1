/*
 * Passes each non-null deep-link URI to the registered listener or, while none is set, holds the
 * latest one until setDeepLinkListener delivers it; both methods lock on the class.
 */
package com.zalvovan;

import android.net.Uri;

public class AppEvents {
	public interface DeepLinkListener {
		void onDeepLink(Uri uri);
	}

	private static DeepLinkListener deepLinkListener;
	// A link that arrived before any listener was set, delivered when one is.
	private static Uri pendingDeepLink;

	public static synchronized void setDeepLinkListener(DeepLinkListener listener) {
		deepLinkListener = listener;
		if (listener != null && pendingDeepLink != null) {
			Uri uri = pendingDeepLink;
			// Cleared before the call, so a reentrant set cannot deliver the same link twice.
			pendingDeepLink = null;
			listener.onDeepLink(uri);
		}
	}

	public static synchronized void handleDeepLink(Uri uri) {
		if (uri == null) {
			return;
		}
		if (deepLinkListener == null) {
			pendingDeepLink = uri;
		} else {
			deepLinkListener.onDeepLink(uri);
		}
	}
}
