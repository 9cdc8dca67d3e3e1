/*
 * Registers a deep-link handler that reads the invite text from each incoming link's query string
 * and offers it through the system share chooser.
 */
package com.zalvovan.unity;

import android.content.Intent;
import android.net.Uri;

import com.zalvovan.AppEvents;
import com.zalvovan.Log;
import com.zalvovan.core.ActivityManager;

public class NMGDeepLinkUnity {
	private static final String TAG = NMGDeepLinkUnity.class.getSimpleName();

	public static void nmg_deeplink_setDeepLinkDelegate() {
		Log.i(TAG, "nmg_deeplink_setDeepLinkDelegate");

		AppEvents.setDeepLinkListener(new AppEvents.DeepLinkListener() {
			@Override
			public void onDeepLink(Uri uri) {
				Log.i(TAG, "onDeepLink: " + uri.toString());

				// Decoded value, or null when absent; "?invitemessage=Hi%20there" yields "Hi
				// there".
				String invitemessage = uri.getQueryParameter("invitemessage");

				Log.i("PhantomGate", invitemessage);

				// Open a share chooser with the invite message from the deep link
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_TEXT, invitemessage);
				shareIntent.setType("text/plain");
				// Needs ActivityManager to hold a current activity whenever a link arrives.
				ActivityManager.getInstance().getActivity().startActivity(Intent.createChooser(shareIntent, ""));

			}
		});
	}
}
