// Stand-in for the Audience Network SDK: fetches nothing; a set placement id loads at once, an
// empty one fails, and a destroyed ad neither loads nor shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;
    private boolean destroyed;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Calls the listener before returning, where the real SDK reports after a network load.
     */
    public void loadAd(LoadConfig config) {
        if (destroyed) {
            return;
        }
        listener = config.listener;
        if (placementId.isEmpty()) {
            listener.onError(this, new AdError("No placement id was given."));
        } else {
            loaded = true;
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    /**
     * Only onInterstitialDisplayed fires; the real SDK also calls onInterstitialDismissed once the
     * user closes the ad.
     */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
