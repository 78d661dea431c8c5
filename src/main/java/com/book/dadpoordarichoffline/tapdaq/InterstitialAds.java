/*
 * Loads and shows full-screen video ads for the "default" placement through the Tapdaq singleton.
 * A video must be loaded before showInterstitialAd can display it.
 */
package com.book.dadpoordarichoffline.tapdaq;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.listeners.TMAdListener;

public class InterstitialAds {

    public static Intent intent;

    public static void loadInterstitialAd(Activity activity) {
        Log.d("interstitial", "load");
        Tapdaq.getInstance().loadVideo(activity, "default", new TMAdListener());
    }

    public static void showInterstitialAd(Activity activity) {

        // When no video is ready, the method only logs and does not start a new load.
        if (Tapdaq.getInstance().isVideoReady(activity, "default")) {
            Log.d("ready", "yes");
            Tapdaq.getInstance().showVideo(activity, "default", new TMAdListener());
            // Preload the next ad after showing
            Tapdaq.getInstance().loadVideo(activity, "default", new TMAdListener());
        } else {
            Log.d("ready", "no");
        }
    }
}
