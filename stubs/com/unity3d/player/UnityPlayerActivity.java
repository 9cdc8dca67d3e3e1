// Stand-in for the Unity player's activity (com.unity3d.player): it draws no game, it only
// becomes UnityPlayer.currentActivity when created, as the player does.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        Log.i("UnityPlayer", "onCreate " + getClass().getName());
    }
}
