/*
 * Robolectric tests of the plug-in activity that call its static methods as the game would and
 * check the outcome through logs captured by ShadowLog and intents started for a result. Each test
 * begins from a freshly set-up activity. They cover start-up order and security calls, certificate
 * values, achievements and leaderboards, and the Google client dropped after result 10001. They
 * also cover channel disconnects, runtime permissions and their messages to a Unity game object,
 * sharing, and deep-link invites, including a link that arrives before its delegate is set.
 */
package com.zalvovan.gap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;
import com.unity3d.player.UnityPlayer;
import com.zalvovan.AppEvents;
import com.zalvovan.GooglePlus;
import com.zalvovan.Result;
import com.zalvovan.Session;
import com.zalvovan.core.ActivityManager;
import com.zalvovan.unity.NMGDeepLinkUnity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PGUnityPluginActivityTest {
    private ActivityController<PGUnityPluginActivity> controller;
    private PGUnityPluginActivity activity;

    @Before
    public void launch() {
        // setup runs create, start and resume, so start-up logs exist before each test body.
        controller = Robolectric.buildActivity(PGUnityPluginActivity.class).setup();
        activity = controller.get();
    }

    // What a stand-in logged: under the tag given, or all logs for a null tag.
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // With a null tag every log is returned in logging order, so indexes show which call came
        // first.
        for (ShadowLog.LogItem item : tag == null ? ShadowLog.getLogs() : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> sentToUnity() {
        List<String> sent = logs("UnityPlayer");
        // The UnityPlayer tag also carries onCreate lines, which are dropped here.
        sent.removeIf(message -> !message.startsWith("UnitySendMessage"));
        return sent;
    }

    private ShadowActivity.IntentForResult nextStarted() {
        // Reads the activity registered in ActivityManager, which is the one created last, so a
        // second activity built inside a test is the one inspected.
        return shadowOf(ActivityManager.getInstance().getActivity()).getNextStartedActivityForResult();
    }

    @Test
    public void startSetsUpSecurityFirstAndRegistersTheActivity() {
        List<String> all = logs(null);
        int init = all.indexOf("init " + PGUnityPluginActivity.class.getName());
        // Expects the security service's init before the Unity activity's onCreate; a missing init
        // gives -1 and fails the first check.
        assertTrue(init >= 0 && init < all.indexOf("onCreate " + PGUnityPluginActivity.class.getName()));
        assertSame(activity, UnityPlayer.currentActivity);
        assertSame(activity, ActivityManager.getInstance().getActivity());
        controller.pause().resume();
        assertTrue(logs("NmssSa").containsAll(List.of("onPause", "onResume")));
    }

    @Test
    public void certValueComesFromTheTokenForTheRunningUser() {
        // run comes first because the certificate value is expected to depend on the user it sets.
        PGUnityPluginActivity.SecuiryRun("user7");
        assertTrue(logs("NmssSa").contains("run user7"));
        String cert = PGUnityPluginActivity.GetCertValue("token1");
        // 64 hex digits: two for each of the 32 bytes of a SHA-256 digest.
        assertEquals(64, cert.length());
        assertNotEquals(cert, PGUnityPluginActivity.GetCertValue("token2"));
    }

    @Test
    public void appFalsificationAsksTheIntegrityCheck() {
        PGUnityPluginActivity.DetectAppFalsification();
        assertTrue(logs("NmssSa").contains("detectApkIntgError true true"));
    }

    @Test
    public void unlockedAchievementShowsOnTheAchievementsScreen() {
        PGUnityPluginActivity.AchievementsUnlock("ach-unlock");
        PGUnityPluginActivity.AchievementsShow();
        ShadowActivity.IntentForResult screen = nextStarted();
        assertEquals(PGUnityPluginActivity.REQUEST_ACHIEVE, screen.requestCode);
        assertTrue(screen.intent.getStringArrayListExtra("unlocked").contains("ach-unlock"));
    }

    @Test
    public void bothScoreCallsSubmitToTheBoardItsScreenShows() {
        PGUnityPluginActivity.LeaderBoardScore("board-one", 100);
        // Scores of 100 and then 250 on one board leave 250 as its best, which shows both calls
        // submit to the same board.
        PGUnityPluginActivity.LeaderBoardAddScore("board-one", 250);
        PGUnityPluginActivity.ShowLeaderBoard("board-one");
        ShadowActivity.IntentForResult screen = nextStarted();
        assertEquals(PGUnityPluginActivity.REQUEST_LEADERBOARD, screen.requestCode);
        assertEquals("board-one", screen.intent.getStringExtra("leaderboardId"));
        assertEquals(250L, screen.intent.getLongExtra("bestScore", 0));
    }

    @Test
    public void allLeaderboardsScreenShowsEveryBoard() {
        PGUnityPluginActivity.LeaderBoardScore("board-all", 7);
        PGUnityPluginActivity.showAllLeaderboards();
        ShadowActivity.IntentForResult screen = nextStarted();
        assertEquals(PGUnityPluginActivity.REQUEST_LEADERBOARD, screen.requestCode);
        // The map's text reads like {board-all=7}; contains lets other boards appear beside it.
        assertTrue(screen.intent.getSerializableExtra("bestScores").toString().contains("board-all=7"));
    }

    @Test
    public void result10001FromEitherScreenReconnectsOthersDoNot() {
        PGUnityPluginActivity.AchievementsShow();
        // The shared client the achievements screen used; getGoogleAPIClient keeps returning it
        // until it is dropped.
        GoogleApiClient first = GooglePlus.getGoogleAPIClient();
        // Result 10001 is expected to disconnect the client, and the held reference still shows
        // its state.
        shadowOf(activity).receiveResult(nextStarted().intent, 10001, null);
        assertFalse(first.isConnected());

        PGUnityPluginActivity.showAllLeaderboards();
        ShadowActivity.IntentForResult leaderboards = nextStarted();
        // The dropped client is replaced by a new one, which is connected when built.
        GoogleApiClient second = GooglePlus.getGoogleAPIClient();
        assertNotSame(first, second);
        assertTrue(second.isConnected());
        // RESULT_CANCELED leaves the client connected; only 10001 drops it.
        shadowOf(activity).receiveResult(leaderboards.intent, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(second.isConnected());
        shadowOf(activity).receiveResult(leaderboards.intent, 10001, null);
        assertFalse(second.isConnected());
    }

    @Test
    public void unknownChannelReportsFailureAndKeepsTheClient() {
        GoogleApiClient client = GooglePlus.getGoogleAPIClient();
        List<Result> results = new ArrayList<>();
        // For a channel name other than GooglePlus, the listener gets false and the client is left
        // connected.
        Session.getInstance().disconnectFromChannel("Facebook", results::add);
        assertFalse(results.get(0).isSuccess());
        assertTrue(client.isConnected());
    }

    @Test
    public void hasPermissionWhereHeldOrBelowApi23() {
        assertFalse(PGUnityPluginActivity.hasPermission(Manifest.permission.CAMERA));
        // Below API 23 permissions count as held; the level is set back to 35 in finally, so later
        // checks run there even if this assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertTrue(PGUnityPluginActivity.hasPermission(Manifest.permission.CAMERA));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PGUnityPluginActivity.hasPermission(Manifest.permission.CAMERA));
    }

    @Test
    public void grantedRequestSendsOnAllowToTheGameObject() {
        PGUnityPluginActivity.requestPermission("PermissionObject", Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult request = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        // A result carrying the names and answers reaches onRequestPermissionsResult, as the
        // platform's permission screen returns it.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED}));
        // OnAllow goes, with an empty message, to the game object named in the request.
        assertEquals(List.of("UnitySendMessage(PermissionObject, OnAllow, )"), sentToUnity());
    }

    @Test
    public void deniedRequestsTellWhetherTheGameMayAskAgain() {
        PGUnityPluginActivity.requestPermission("PermissionObject", Manifest.permission.CAMERA);
        String[] camera = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Called directly: a denial sends OnDeny while the rationale flag is true, and
        // OnDenyAndNeverAskAgain once it is false.
        activity.onRequestPermissionsResult(0, camera, denied);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        activity.onRequestPermissionsResult(0, camera, denied);
        // Empty arrays and request code 1 are expected to send nothing, so exactly two messages
        // remain.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        activity.onRequestPermissionsResult(1, camera, denied);
        assertEquals(List.of("UnitySendMessage(PermissionObject, OnDeny, )",
                "UnitySendMessage(PermissionObject, OnDenyAndNeverAskAgain, )"), sentToUnity());
    }

    @Test
    public void heldPermissionIsNotRequested() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PGUnityPluginActivity.requestPermission("PermissionObject", Manifest.permission.CAMERA);
        // A held permission starts no request, so nothing is queued.
        assertNull(nextStarted());
    }

    @Test
    public void shareStartsPlainTextSend() {
        PGUnityPluginActivity.Share("come play");
        Intent send = nextStarted().intent;
        // Share sends directly with no chooser, unlike an invite link.
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("come play", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private Intent sharedByLink() {
        Intent chooser = nextStarted().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send under EXTRA_INTENT; this form of getParcelableExtra needs API
        // 33.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void deepLinkInviteOpensShareChooser() {
        // The delegate is set before the links, so each one arrives by onNewIntent and is handled
        // at once.
        NMGDeepLinkUnity.nmg_deeplink_setDeepLinkDelegate();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("com.zalvovan.gap://invite?invitemessage=join%20me")));
        // The invitemessage parameter is decoded, so join%20me gives "join me"; without the
        // parameter the text extra is null.
        assertEquals("join me", sharedByLink().getStringExtra(Intent.EXTRA_TEXT));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("com.zalvovan.gap://invite")));
        assertNull(sharedByLink().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linkThatStartsTheGameWaitsForTheDelegate() {
        // AppEvents keeps its listener in a static field, so it is cleared here to start with
        // none.
        AppEvents.setDeepLinkListener(null);
        // A second activity launched with the link: with no listener the link is held, and this
        // activity becomes the one ActivityManager reports.
        Robolectric.buildActivity(PGUnityPluginActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("com.zalvovan.gap://invite?invitemessage=early"))).setup();
        assertNull(nextStarted());
        NMGDeepLinkUnity.nmg_deeplink_setDeepLinkDelegate();
        // Setting the delegate delivers the held link at once, opening the chooser with its
        // message.
        assertEquals("early", sharedByLink().getStringExtra(Intent.EXTRA_TEXT));
    }
}
