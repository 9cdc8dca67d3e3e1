// The example start: does the Unity player's part under Robolectric. It launches the game's
// activity (with -Dlink=URI as the launching intent's data), then runs the steps of -Dcalls,
// separated by ';': a plug-in method as Unity's CallStatic calls it, e.g. Share(hello), or the
// Android side's answer: allow, deny, deny-always, close CODE, pause, resume, link URI.
package com.zalvovan.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.zalvovan.gap.PGUnityPluginActivity;
import com.zalvovan.unity.NMGDeepLinkUnity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    private ActivityController<PGUnityPluginActivity> controller;
    /**
     * The last started intent that was not a permission request; the close step returns its result
     * to it.
     */
    private Intent lastScreen;
    /**
     * The last permission request started; allow and deny answer it, so one must have been printed
     * before them, or this null throws.
     */
    private Intent lastPermissionRequest;

    @Test
    public void run() throws Exception {
        // Sends every Log call made under Robolectric to standard output, so the plug-in's logs
        // appear between the step lines.
        ShadowLog.stream = System.out;
        String link = System.getProperty("link", "");
        // With no link property the launch has ACTION_MAIN and no data URI.
        Intent launch = link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        controller = Robolectric.buildActivity(PGUnityPluginActivity.class, launch).setup();
        printStarted();
        // An empty calls property splits into one empty string, which the isEmpty check skips, as
        // it does stray ';' separators.
        for (String step : System.getProperty("calls", "").split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                System.out.println("> " + step);
                // Android-side answers are tried first; any other first word is taken as a plug-in
                // method call.
                if (!answer(step)) {
                    call(step);
                }
                // After every step, what it started is printed and the last screen and permission
                // request stay current for later steps.
                printStarted();
            }
        }
    }

    private boolean answer(String step) {
        PGUnityPluginActivity activity = controller.get();
        String[] words = step.split("\\s+", 2);
        switch (words[0]) {
            case "allow":
            case "deny":
            case "deny-always":
                String[] permissions = lastPermissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                boolean allowed = words[0].equals("allow");
                if (allowed) {
                    shadowOf(activity.getApplication()).grantPermissions(permissions);
                }
                // deny leaves the rationale flag true and deny-always leaves it false, which is
                // how a denial that may be asked again differs from one never to ask again; only
                // the first permission's flag is set.
                shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], words[0].equals("deny"));
                int[] results = new int[permissions.length];
                // Every requested permission gets the same answer: granted for allow, denied for
                // both deny forms.
                Arrays.fill(results, allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // The answer comes back as the system's permission screen returns it.
                shadowOf(activity).receiveResult(lastPermissionRequest, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
                return true;
            case "close":
                // "close 10001" returns result code 10001 to the last screen with no data; a
                // missing or non-numeric code throws.
                shadowOf(activity).receiveResult(lastScreen, Integer.parseInt(words[1]), null);
                return true;
            case "pause":
                controller.pause();
                return true;
            case "resume":
                controller.resume();
                return true;
            case "link":
                // Delivers the URI as a new intent to the running activity, the way a link opened
                // while the game runs arrives.
                controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])));
                return true;
            default:
                return false;
        }
    }

    // Calls a public static method of the plug-in by name, its arguments converted as CallStatic does.
    private void call(String step) throws Exception {
        // "Share(hello)" gives the name Share and the argument text hello; a step without '(' is a
        // name with no arguments.
        String name = step.contains("(") ? step.substring(0, step.indexOf('(')).trim() : step;
        String inside = step.contains("(") ? step.substring(step.indexOf('(') + 1, step.lastIndexOf(')')).trim() : "";
        // Arguments split on every comma, so a string argument cannot contain one.
        String[] args = inside.isEmpty() ? new String[0] : inside.split(",");
        // The first public method, inherited ones included, whose name and argument count match is
        // invoked, so overloads with equal counts are not told apart.
        for (Class<?> plugin : new Class<?>[] {PGUnityPluginActivity.class, NMGDeepLinkUnity.class}) {
            for (Method method : plugin.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals(name) && types.length == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        String arg = args[i].trim();
                        // For LeaderBoardScore(board-one, 100), 100 becomes a Long or an Integer
                        // to fit the parameter and board-one stays a String.
                        values[i] = types[i] == long.class ? Long.valueOf(arg)
                                : types[i] == int.class ? Integer.valueOf(arg) : arg;
                    }
                    // A null receiver works only for static methods; a matching instance method
                    // throws.
                    Object result = method.invoke(null, values);
                    if (method.getReturnType() != void.class) {
                        System.out.println("returned " + result);
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no plug-in method " + name + " with " + args.length + " arguments");
    }

    private void printStarted() {
        ShadowActivity.IntentForResult started;
        // Each call removes the intent it returns, so every started intent is printed once and the
        // loop ends when none is left.
        while ((started = shadowOf(controller.get()).getNextStartedActivityForResult()) != null) {
            // Robolectric records a permission request as a started activity with this action.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                lastPermissionRequest = started.intent;
            } else {
                lastScreen = started.intent;
            }
            System.out.println("started " + describe(started.intent) + " requestCode=" + started.requestCode);
        }
    }

    private static String describe(Intent intent) {
        // Extras follow the action in key order, so output is stable; a nested Intent, such as a
        // chooser's target, is shown in brackets.
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            text.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]"
                    : value instanceof String[] ? Arrays.toString((String[]) value) : value);
        }
        return text.toString();
    }
}
