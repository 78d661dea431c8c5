/*
 * Checks AdsClass against the ad SDK stubs inside a Robolectric activity. Each banner helper must
 * put a loaded view with the stored id into a hidden frame and make the frame visible.
 * showInterstitial must show the named provider's ad only when the stored interval allows it and
 * then set the stored count back to 0, while a call that shows nothing leaves the count raised.
 * The tests call things in the order the app does: store ids, load or initialise, then show.
 */
package com.book.dadpoordarichoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsClassTest {
    /**
     * A plain activity taken through its create-to-resume lifecycle; AdsClass only needs it as the
     * Context and Activity for the SDK calls.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Preferences pref = new Preferences();
    private final AdsClass ads = new AdsClass();

    /**
     * Matches the whole message exactly, among every entry ShadowLog holds for the tag;
     * MainActivityTest imports it statically.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * Starting GONE lets each banner test prove that showing a banner is what makes the frame
     * VISIBLE.
     */
    private FrameLayout hiddenFrame() {
        FrameLayout frame = new FrameLayout(activity);
        frame.setVisibility(View.GONE);
        return frame;
    }

    @Test
    public void admobBannerTakesTheStoredIdAndItsSize() {
        pref.setAdmobBanner(activity, "admob banner");
        AdsClass.admobInit(activity);
        assertTrue(MobileAds.isInitialized());
        // false must give the full-width SMART_BANNER and true the 300 by 250 MEDIUM_RECTANGLE,
        // each in a fresh frame.
        for (boolean isBig : new boolean[]{false, true}) {
            FrameLayout frame = hiddenFrame();
            AdsClass.showAdmob(activity, frame, pref, isBig);
            AdView adView = (AdView) frame.getChildAt(0);
            assertEquals("admob banner", adView.getAdUnitId());
            assertSame(isBig ? AdSize.MEDIUM_RECTANGLE : AdSize.SMART_BANNER, adView.getAdSize());
            assertTrue(adView.isLoaded());
            assertEquals(View.VISIBLE, frame.getVisibility());
        }
        // A null frame must return without throwing; that is the only check here.
        AdsClass.showAdmob(activity, null, pref, false);
    }

    @Test
    public void admobInterstitialShowsAtTheIntervalAndLoadsTheNext() {
        pref.setInterval(activity, 3);
        pref.setAdmobInterstitial(activity, "admob inter");
        ads.loadInterstitialAdmob(activity, "admob inter");
        InterstitialAd first = ads.mInterstitialAd;
        // With an interval of 3, two calls leave the ad unshown and the third shows it, sets the
        // count to 0 and loads a replacement, so mInterstitialAd ends as a different object.
        ads.showInterstitial(activity, pref, "admob");
        ads.showInterstitial(activity, pref, "admob");
        assertFalse(first.isShown());
        ads.showInterstitial(activity, pref, "admob");
        assertTrue(first.isShown());
        assertEquals(0, pref.getCount(activity));
        assertNotNull(ads.mInterstitialAd);
        assertNotSame(first, ads.mInterstitialAd);
    }

    @Test
    public void admobInterstitialWithAnEmptyIdIsNeverReady() {
        // The empty id makes the load fail, so mInterstitialAd stays null, yet the call logs under
        // TAG and still counts, leaving 1.
        ads.loadInterstitialAdmob(activity, "");
        assertNull(ads.mInterstitialAd);
        ads.showInterstitial(activity, pref, "admob");
        assertTrue(logged("TAG", "The interstitial ad wasn't ready yet."));
        assertEquals(1, pref.getCount(activity));
    }

    @Test
    public void intervalBelowOneMakesEveryCallEligibleAndOnlyKnownProvidersShow() {
        pref.setInterval(activity, 0);
        ads.loadInterstitialAdmob(activity, "admob inter");
        InterstitialAd ad = ads.mInterstitialAd;
        // An interval of 0 makes every call eligible, but startapp is not a handled name, so it
        // shows nothing and only raises the count to 1; the padded, mixed-case AdMob still matches
        // and shows.
        ads.showInterstitial(activity, pref, "startapp");
        assertFalse(ad.isShown());
        assertEquals(1, pref.getCount(activity));
        ads.showInterstitial(activity, pref, "  AdMob ");
        assertTrue(ad.isShown());
        assertEquals(0, pref.getCount(activity));
    }

    @Test
    public void facebookBannerAndFreshInterstitialTakeTheStoredIds() {
        pref.setFacebokBanner(activity, "facebook banner");
        pref.setFacebokInterstitial(activity, "facebook inter");
        FrameLayout frame = hiddenFrame();
        // showFacebookAds builds the interstitial without loading it and raises the stored count
        // to 1 by itself.
        ads.showFacebookAds(activity, frame, pref);
        com.facebook.ads.AdView adView = (com.facebook.ads.AdView) frame.getChildAt(0);
        assertEquals("facebook banner", adView.getPlacementId());
        assertTrue(adView.isLoaded());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals("facebook inter", ads.facebookInterstitial.getPlacementId());
        assertFalse(ads.facebookInterstitial.isAdLoaded());
        assertEquals(1, pref.getCount(activity));
    }

    @Test
    public void facebookInterstitialLoadsThroughTheListenerAndShows() {
        pref.setInterval(activity, 2);
        pref.setFacebokInterstitial(activity, "facebook inter");
        ads.showFacebookAds(activity, hiddenFrame(), pref);
        // With the count already at 1 from showFacebookAds, an interval of 2 is reached on this
        // first call, which loads the interstitial and shows it from the load listener.
        ads.showInterstitial(activity, pref, "facebook");
        assertTrue(logged("TAG", "Interstitial ad displayed."));
        assertEquals(0, pref.getCount(activity));
    }

    @Test
    public void facebookInterstitialWithAnEmptyIdOrDestroyedIsNotShown() {
        // No interstitial exists yet, so this call only counts; the next steps cover an empty
        // placement id, whose load error gets logged, and a destroyed ad, which is never
        // displayed.
        ads.showInterstitial(activity, pref, "facebook");
        assertEquals(1, pref.getCount(activity));

        ads.showFacebookAds(activity, hiddenFrame(), pref);
        ads.showInterstitial(activity, pref, "facebook");
        assertTrue(logged("TAG", "Interstitial ad failed to load: No placement id was given."));

        pref.setFacebokInterstitial(activity, "facebook inter");
        ads.showFacebookAds(activity, hiddenFrame(), pref);
        ads.destroyFacebookAds();
        assertTrue(ads.facebookInterstitial.isAdInvalidated());
        ads.showInterstitial(activity, pref, "facebook");
        assertFalse(logged("TAG", "Interstitial ad displayed."));
    }

    @Test
    public void unityBannerLoadsOnlyOnceUnityAdsIsInitialised() {
        // A set game id initialises Unity Ads, so the banner with placement banner and size 320 by
        // 50 loads and its listener logs loaded.
        UnityAds.initialize(activity, "unity game", false);
        FrameLayout frame = hiddenFrame();
        ads.showUnityAds(activity, frame);
        BannerView banner = (BannerView) frame.getChildAt(0);
        assertEquals("banner", banner.getPlacementId());
        assertEquals(320, banner.getSize().getWidth());
        assertEquals(50, banner.getSize().getHeight());
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(logged("unity banner", "loaded"));

        // Re-initialising with an empty id turns Unity Ads off again, so the next banner logs its
        // failure message instead.
        UnityAds.initialize(activity, "", false);
        ads.showUnityAds(activity, hiddenFrame());
        assertTrue(logged("unity banner", "Unity Ads is not initialized."));
    }

    @Test
    public void unityVideoShowsWhenReadyAndKeepsTheCountOtherwise() {
        List<String> started = new ArrayList<>();
        UnityAds.addListener(new IUnityAdsListener() {
            public void onUnityAdsReady(String placementId) {
            }

            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            }

            public void onUnityAdsStart(String placementId) {
                started.add(placementId);
            }

            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            }
        });
        // Without a game id no video is ready, so nothing starts and the count rises to 1; after a
        // set id, the video placement starts and the count returns to 0.
        UnityAds.initialize(activity, "", false);
        ads.showInterstitial(activity, pref, "unity");
        assertTrue(started.isEmpty());
        assertEquals(1, pref.getCount(activity));

        UnityAds.initialize(activity, "unity game", false);
        ads.showInterstitial(activity, pref, "unity");
        assertEquals(Collections.singletonList("video"), started);
        assertEquals(0, pref.getCount(activity));
    }
}
