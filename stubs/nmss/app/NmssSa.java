// Stand-in for the security service (nmss.app.NmssSa), which is not served by any registry:
// it logs each call, and computes the certificate value as the SHA-256 of the user and token.
package nmss.app;

import android.app.Activity;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NmssSa {
    private static final String TAG = "NmssSa";
    private static final NmssSa instance = new NmssSa();

    private String userIdx;

    public static NmssSa getInstObj() {
        return instance;
    }

    public void init(Activity activity, Object callback) {
        Log.i(TAG, "init " + activity.getClass().getName());
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void run(String userIdx) {
        this.userIdx = userIdx;
        Log.i(TAG, "run " + userIdx);
    }

    public String getCertValue(String token) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((userIdx + ":" + token).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            Log.i(TAG, "getCertValue " + token + " for user " + userIdx);
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void detectApkIntgError(boolean checkApk, boolean checkIntegrity) {
        Log.i(TAG, "detectApkIntgError " + checkApk + " " + checkIntegrity);
    }
}
