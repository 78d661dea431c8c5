// Stand-in for the Tapdaq SDK: a banner that fetches nothing and, once Tapdaq is initialised,
// loads as a plain purple block.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.model.TMAdSize;

public class TMBannerAdView extends View {
    private boolean ready;

    public TMBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Activity activity, String placement, TMAdSize size, TMAdListener listener) {
        ready = Tapdaq.getInstance().isInitialised();
        if (ready) {
            setBackgroundColor(0xFF6A1B9A);
        }
    }

    public boolean isReady() {
        return ready;
    }
}
