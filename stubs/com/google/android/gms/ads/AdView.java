// Stand-in for the Google Mobile Ads SDK: a banner that fetches nothing and, once loaded with a
// set ad unit id, shows as a plain green block.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId = "";
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Unlike the real AdView, this allows setting twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            setBackgroundColor(0xFF2E7D32);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
