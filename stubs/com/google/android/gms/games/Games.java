// Stand-in for Google Play Games services, which is not served by any registry: it keeps the
// unlocked achievements and each leaderboard's best score in memory, and each screen's intent
// carries what that screen would show.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class Games {
    private static final String TAG = "Games";
    private static final Set<String> unlocked = new TreeSet<>();
    private static final TreeMap<String, Long> bestScores = new TreeMap<>();

    private static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    public static class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
            checkConnected(client);
            unlocked.add(id);
            Log.i(TAG, "unlock " + id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            checkConnected(client);
            Log.i(TAG, "getAchievementsIntent");
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
                    .putStringArrayListExtra("unlocked", new ArrayList<>(unlocked));
        }
    }

    public static class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            checkConnected(client);
            // Keeps only the higher score per board, in memory; Play Games keeps scores on its
            // servers, where a board may rank smaller scores first.
            bestScores.merge(leaderboardId, score, Math::max);
            Log.i(TAG, "submitScore " + leaderboardId + " " + score);
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            checkConnected(client);
            Log.i(TAG, "getAllLeaderboardsIntent");
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS")
                    .putExtra("bestScores", new TreeMap<>(bestScores));
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            checkConnected(client);
            Log.i(TAG, "getLeaderboardIntent " + leaderboardId);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .putExtra("leaderboardId", leaderboardId)
                    .putExtra("bestScore", bestScores.get(leaderboardId));
        }
    }
}
