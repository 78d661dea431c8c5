/*
 * Starts MainActivity under Robolectric and checks which provider it wires up. With nothing stored
 * it falls to Tapdaq, whose test devices, banners and video are checked through the stub SDK's
 * state and counters. With admob stored it must show the AdMob banner and, on Next, the
 * interstitial. Settings are written to the application context before start(), since onCreate
 * reads the provider only once.
 */
package com.book.dadpoordarichoffline;

import static com.book.dadpoordarichoffline.AdsClassTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.book.dadpoordarichoffline.tapdaq.BannerAds;
import com.book.dadpoordarichoffline.tapdaq.InterstitialAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tapdaqStartsWithTestDevicesAndFailsWithoutCredentials() {
        MainActivity activity = start();
        // Each of these ad types must have the empty device name registered as its only test
        // device.
        for (int adType : new int[]{1, 4, 10, 2, 6}) {
            assertEquals(Collections.singletonList(""), Tapdaq.getInstance().config().getTestDevices(adType));
        }
        assertTrue(logged("initialized", "true"));

        String appId = BannerAds.appId;
        // BannerAds.appId is static, so it is restored in finally; otherwise the empty id would
        // leak into later tests that initialise Tapdaq.
        BannerAds.appId = "";
        try {
            BannerAds.initializeTapdaq(activity);
        } finally {
            BannerAds.appId = appId;
        }
        assertTrue(logged("initialized", "failed to initialize"));
    }

    @Test
    public void tapdaqLoadsBothBannersOfTheLayout() {
        MainActivity activity = start();
        assertTrue(((TMBannerAdView) activity.findViewById(R.id.adViewMain)).isReady());
        assertTrue(((TMBannerAdView) activity.findViewById(R.id.adViewList)).isReady());
        // The list banner is the one kept in the static field, not the main one.
        assertSame(activity.findViewById(R.id.adViewList), BannerAds.mBannerAd);
    }

    @Test
    public void tapdaqVideoShowsOnNextOnlyWhenLoaded() {
        MainActivity activity = start();
        int shown = Tapdaq.getInstance().getVideosShown();
        activity.findViewById(R.id.next).performClick();
        assertTrue(logged("ready", "yes"));
        assertEquals(shown + 1, Tapdaq.getInstance().getVideosShown());
        // Showing consumed the loaded video, so a ready placement here means the click also loaded
        // the next one.
        assertTrue(Tapdaq.getInstance().isVideoReady(activity, "default"));

        // In the stub SDK, initialising again drops every loaded video, so the show that follows
        // finds none and logs no.
        BannerAds.initializeTapdaq(activity);
        InterstitialAds.showInterstitialAd(activity);
        assertTrue(logged("ready", "no"));
    }

    @Test
    public void storedProviderShowsItsBannerAndNextItsInterstitial() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences pref = new Preferences();
        pref.setActiveAds(context, "admob");
        pref.setAdmobBanner(context, "admob banner");
        pref.setAdmobInterstitial(context, "admob inter");
        // An interval of 1 makes the very first Next press show the interstitial loaded in
        // onCreate.
        pref.setInterval(context, 1);
        MainActivity activity = start();
        FrameLayout frame = activity.findViewById(R.id.adFrame);
        assertEquals("admob banner", ((AdView) frame.getChildAt(0)).getAdUnitId());
        assertEquals(View.VISIBLE, frame.getVisibility());
        InterstitialAd ad = activity.adsClass.mInterstitialAd;
        activity.findViewById(R.id.next).performClick();
        assertTrue(ad.isShown());
    }
}
