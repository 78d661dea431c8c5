/*
 * Writes each provider setting from a system property into Preferences, then builds MainActivity,
 * since onCreate reads them only once. It then prints how many views the ad frame holds and
 * whether it is visible. Unset properties leave empty strings, false and 0, which sends onCreate
 * to the Tapdaq branch.
 */
package com.book.dadpoordarichoffline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts MainActivity in Robolectric, the app's host, with the settings given as -D options,
 * presses Next -Dnext times and prints the app's log. Run by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Routes Android log output to standard output, so the app's log shows in the run.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Preferences pref = new Preferences();
        pref.setActiveAds(context, System.getProperty("ads", ""));
        pref.setAdmobBanner(context, System.getProperty("admobBanner", ""));
        pref.setAdmobInterstitial(context, System.getProperty("admobInter", ""));
        pref.setFacebokBanner(context, System.getProperty("facebookBanner", ""));
        pref.setFacebokInterstitial(context, System.getProperty("facebookInter", ""));
        pref.setUnityGameId(context, System.getProperty("unityGame", ""));
        // Boolean.getBoolean is true only when the property unityTest is the text true, ignoring
        // case; any other value or none gives false.
        pref.setUnityTest(context, Boolean.getBoolean("unityTest"));
        pref.setInterval(context, Integer.getInteger("interval", 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup frame = activity.findViewById(R.id.adFrame);
        System.out.println("ad frame: " + frame.getChildCount() + " banner(s), "
                + (frame.getVisibility() == View.VISIBLE ? "visible" : "gone"));
        // Without -Dnext there is one press; a value of 0 or below presses nothing.
        for (int i = Integer.getInteger("next", 1); i > 0; i--) {
            System.out.println("Next pressed");
            activity.findViewById(R.id.next).performClick();
        }
    }
}
