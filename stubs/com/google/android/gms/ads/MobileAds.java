// Stand-in for the Google Mobile Ads SDK: starts nothing, fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        // Calls the listener at once, where the real SDK calls it later.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
