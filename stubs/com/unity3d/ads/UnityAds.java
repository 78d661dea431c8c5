// Stand-in for Unity Ads 3: fetches nothing; a set game id initialises it, and every placement is
// then ready.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public enum UnityAdsError { INITIALIZE_FAILED }

    public enum FinishState { COMPLETED }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    /**
     * testMode is ignored here.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = !gameId.isEmpty();
        if (!initialized) {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No game id was given.");
            }
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
            // Reports start and finish at once; the real SDK reports finish only when the ad
            // closes.
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
