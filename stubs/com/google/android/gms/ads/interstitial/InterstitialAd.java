// Stand-in for the Google Mobile Ads SDK: fetches nothing; a set ad unit id loads at once, an
// empty one fails.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private boolean shown;

    /**
     * Calls back synchronously, unlike the real load.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("No ad unit id was given."));
        } else {
            callback.onAdLoaded(new InterstitialAd());
        }
    }

    public void show(Activity activity) {
        shown = true;
    }

    public boolean isShown() {
        return shown;
    }
}
