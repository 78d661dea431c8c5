// Stand-in for the Audience Network SDK: a banner that fetches nothing and, once loaded with a
// set placement id, shows as a plain blue block.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private boolean loaded;

    /**
     * Ignores adSize, which the real banner uses.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
        loaded = !placementId.isEmpty();
        if (loaded) {
            setBackgroundColor(0xFF1565C0);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
