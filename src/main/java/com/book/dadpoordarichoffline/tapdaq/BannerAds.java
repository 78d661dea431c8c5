/*
 * Sets up the Tapdaq SDK and loads standard-size banners into one of two layout views, through
 * static helpers that take the current Activity. initializeTapdaq registers test devices on the
 * shared config and starts initialization, and InitListener logs the outcome. showBanner and
 * showBannerList each look up their view by id and store it in the shared mBannerAd field before
 * loading.
 */
package com.book.dadpoordarichoffline.tapdaq;

import android.app.Activity;
import android.util.Log;

import com.book.dadpoordarichoffline.R;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;
import com.tapdaq.sdk.model.TMAdSize;

import java.util.Arrays;

public class BannerAds {

    /**
     * Read only when initializeTapdaq passes them to initialize.
     */
    public static String appId = "YOUR_TAPDAQ_APP_ID";
    public static String clientKey = "YOUR_TAPDAQ_CLIENT_KEY";
    /**
     * Holds whichever view showBanner or showBannerList looked up last, and is replaced on every
     * call.
     */
    public static TMBannerAdView mBannerAd;


    public static void initializeTapdaq(Activity activity) {
        TapdaqConfig config = Tapdaq.getInstance().config();
        // Register an empty test device id for each ad type
        config.registerTestDevices(1, Arrays.asList(""));
        config.registerTestDevices(4, Arrays.asList(""));
        config.registerTestDevices(10, Arrays.asList(""));
        config.registerTestDevices(2, Arrays.asList(""));
        config.registerTestDevices(6, Arrays.asList(""));

        Tapdaq.getInstance().initialize(activity, appId, clientKey, config, new InitListener());
    }

    public static void showBanner(Activity activity) {

        // The layout must contain this id, since findViewById returns null otherwise and the load
        // call below would throw a NullPointerException.
        mBannerAd = activity.findViewById(R.id.adViewMain);
        TMAdSize size = TMBannerAdSizes.STANDARD;
        // A plain TMAdListener with no overrides, so load results are not handled here.
        mBannerAd.load(activity, "default", size, new TMAdListener());
        // Logs readiness right after load is called.
        Log.d("banner ready", "" + mBannerAd.isReady());
    }

    public static void showBannerList(Activity activity) {

        mBannerAd = activity.findViewById(R.id.adViewList);
        TMAdSize size = TMBannerAdSizes.STANDARD;
        mBannerAd.load(activity, "default", size, new TMAdListener());
        Log.d("banner ready", "" + mBannerAd.isReady());
    }

    public static class InitListener extends TMInitListener {
        @Override
        public void didInitialise() {
            super.didInitialise();
            Log.d("initialized", "true");
        }

        @Override
        public void didFailToInitialise(TMAdError error) {
            super.didFailToInitialise(error);
            Log.d("initialized", "failed to initialize");
            // Logs the SDK's error message after the generic failure line.
            Log.d("error banner", error.getErrorMessage());
        }
    }
}
