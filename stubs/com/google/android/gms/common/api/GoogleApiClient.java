// Stand-in for Google Play services' GoogleApiClient, which is not served by any registry:
// it connects at once, with no account and no server.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {
    private static final String TAG = "GoogleApiClient";

    private boolean connected;

    public void connect() {
        connected = true;
        Log.i(TAG, "connect");
    }

    public void disconnect() {
        connected = false;
        Log.i(TAG, "disconnect");
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
