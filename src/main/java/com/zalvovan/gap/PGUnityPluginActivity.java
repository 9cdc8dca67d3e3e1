/*
 * Extends the Unity player activity so that NmssSa is initialized with the activity and follows
 * its pause and resume. It also exposes static entry points for NmssSa checks, Play Games
 * achievements and leaderboards, runtime permission requests and text sharing. Achievement and
 * leaderboard screens are started with two request codes; when either returns result code 10001,
 * onActivityResult disconnects the "GooglePlus" channel through Session. requestPermission stores
 * the caller's game object name in a static field that onRequestPermissionsResult later reads to
 * report the outcome, so that call must come first.
 */
package com.zalvovan.gap;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.zalvovan.GooglePlus;
import com.zalvovan.Result;
import com.zalvovan.Session;
import com.zalvovan.core.ActivityManager;
import com.zalvovan.unity.NMGUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import nmss.app.NmssSa;

public class PGUnityPluginActivity extends NMGUnityPlayerActivity {

    // Request codes
    static int REQUEST_LEADERBOARD = 161058816;
    /**
     * onActivityResult checks these two codes together, so changing either one changes which
     * returning screens can trigger the disconnect.
     */
    static int REQUEST_ACHIEVE = 161058817;

    /**
     * Only the most recent requestPermission caller is kept, so overlapping requests from two game
     * objects both report to the last one.
     */
    static String strPermissionGameObjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // NmssSa is initialized before super.onCreate, so it is set up ahead of the base
        // activity's own startup.
        NmssSa.getInstObj().init(this, null);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause(){
        NmssSa.getInstObj().onPause();
        super.onPause();
    }

    @Override
    protected void onResume(){
        NmssSa.getInstObj().onResume();
        super.onResume();
    }

    @Override
    protected void  onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions must hold: the returning screen used one of the two request codes, and
        // the result code is 10001. Any other result leaves the channel connected.
        if ((REQUEST_LEADERBOARD == requestCode || REQUEST_ACHIEVE == requestCode) && 10001 == resultCode) {
            DisconnectFromChannel("GooglePlus");
        }

    }

    private void DisconnectFromChannel(String channelName) {
        Session.DisconnectFromChannelListener listener = new Session.DisconnectFromChannelListener()
        {
            @Override
            public void onDisconnect(Result result) {
                result.isSuccess();
            }
        };

        Session.getInstance().disconnectFromChannel(channelName, listener);
    }
    public static void SecuiryRun(String userIdx)
    {
        NmssSa.getInstObj().run(userIdx);
    }

    public static String GetCertValue(String strToken)
    {
        return NmssSa.getInstObj().getCertValue(strToken);
    }

    public static void DetectAppFalsification()
    {
        NmssSa.getInstObj().detectApkIntgError(true, true);
    }

    public static void AchievementsUnlock(String achivementID)
    {
        try
        {
            GoogleApiClient mGoogleApiClient = GooglePlus.getGoogleAPIClient();
            // Every Play Games call below catches any exception and only prints it, so the caller
            // gets no failure signal.
            Games.Achievements.unlock(mGoogleApiClient, achivementID);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public static void AchievementsShow()
    {
        try
        {
            GoogleApiClient mGoogleApiClient = GooglePlus.getGoogleAPIClient();
            Intent intent = Games.Achievements.getAchievementsIntent(mGoogleApiClient);
            // REQUEST_ACHIEVE lets onActivityResult recognize this screen when it returns.
            UnityPlayer.currentActivity.startActivityForResult(intent, REQUEST_ACHIEVE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void showAllLeaderboards()
    {
        try {
            GoogleApiClient mGoogleApiClient = GooglePlus.getGoogleAPIClient();
            Intent intent = Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient);
            UnityPlayer.currentActivity.startActivityForResult(intent, REQUEST_LEADERBOARD);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ShowLeaderBoard(final String leaderboardId)
    {
        try
        {
            GoogleApiClient mGoogleApiClient = GooglePlus.getGoogleAPIClient();
            Intent intent = Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, leaderboardId);
            UnityPlayer.currentActivity.startActivityForResult(intent, REQUEST_LEADERBOARD);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void LeaderBoardAddScore(String leaderboardID, long score)
    {
        // Forwards unchanged to LeaderBoardScore.
        LeaderBoardScore(leaderboardID, score);
    }

    public static void LeaderBoardScore(String leaderboardId, long score)
    {
        try
        {
            GoogleApiClient mGoogleApiClient = GooglePlus.getGoogleAPIClient();
            Games.Leaderboards.submitScore(mGoogleApiClient, leaderboardId, score);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void requestPermission(String gameObjName, String permissionStr)
    {
        strPermissionGameObjectName = gameObjName;
        // When the permission is already held, no request is made and no Unity message is ever
        // sent, so the caller has to check hasPermission itself.
        if(!hasPermission(permissionStr))
        {
            // Request code 0 is the only case onRequestPermissionsResult handles.
            UnityPlayer.currentActivity.requestPermissions(new String[]{permissionStr}, 0);
        }
    }

    public static boolean hasPermission(String permissionStr)
    {
        boolean bResult = true;

        // Below Android M, permissions are granted at install time, so true is returned without a
        // check. This also means requestPermission only reaches requestPermissions on M or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = UnityPlayer.currentActivity.getApplicationContext().checkCallingOrSelfPermission(permissionStr);
            if(checkPermission != PackageManager.PERMISSION_GRANTED)
            {
                bResult = false;
            }
        }

        return bResult;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 0:
                if(grantResults.length == 0)
                {
                    // the request was interrupted, no result to report
                    break;
                }
                // Only the first entry is read, which matches requestPermission asking for one
                // permission at a time.
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    SendRequestResultToUnity("OnAllow");
                }
                else
                {
                    // After a denial, a true rationale flag means the user may be asked again
                    // (OnDeny). A false flag means the system will not show the prompt again
                    // (OnDenyAndNeverAskAgain).
                    if(shouldShowRequestPermissionRationale(permissions[0]))
                    {
                        SendRequestResultToUnity("OnDeny");
                    }
                    else
                    {
                        SendRequestResultToUnity("OnDenyAndNeverAskAgain");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void SendRequestResultToUnity(String result)
    {
        // The result string is used as the Unity method name on the stored game object, with an
        // empty argument.
        UnityPlayer.UnitySendMessage(strPermissionGameObjectName, result, "");
    }

    public static void Share(String shareText)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        // The intent is ACTION_SEND with a plain-text type, so the system offers apps that accept
        // shared text.
        ActivityManager.getInstance().getActivity().startActivity(sendIntent);
    }
}
