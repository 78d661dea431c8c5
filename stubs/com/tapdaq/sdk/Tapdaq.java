// Stand-in for the Tapdaq SDK: fetches nothing; set credentials initialise it, and a placement's
// video is then ready as soon as it is loaded.
package com.tapdaq.sdk;

import android.app.Activity;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

import java.util.HashSet;
import java.util.Set;

public class Tapdaq {
    private static final Tapdaq instance = new Tapdaq();

    private final TapdaqConfig config = new TapdaqConfig();
    private final Set<String> readyVideos = new HashSet<>();
    private boolean initialised;
    private int videosShown;

    public static Tapdaq getInstance() {
        return instance;
    }

    public TapdaqConfig config() {
        return config;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config, TMInitListener listener) {
        readyVideos.clear();
        // Only checks that both are non-empty; the real SDK verifies them online.
        initialised = !appId.isEmpty() && !clientKey.isEmpty();
        if (initialised) {
            listener.didInitialise();
        } else {
            listener.didFailToInitialise(new TMAdError("The app id and client key must be set."));
        }
    }

    /**
     * Never calls the listener, which the real SDK tells of each load.
     */
    public void loadVideo(Activity activity, String placement, TMAdListener listener) {
        if (initialised) {
            readyVideos.add(placement);
        }
    }

    public boolean isVideoReady(Activity activity, String placement) {
        return readyVideos.contains(placement);
    }

    public void showVideo(Activity activity, String placement, TMAdListener listener) {
        if (readyVideos.remove(placement)) {
            videosShown++;
        }
    }

    public int getVideosShown() {
        return videosShown;
    }
}
