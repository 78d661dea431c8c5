/*
 * Places banner ads from Google Mobile Ads, Facebook Audience Network or Unity Ads into a caller's
 * FrameLayout, and shows full-screen interstitials on a counter schedule. Ad unit IDs, the
 * interval and the counter are read from Preferences, so the counter is shared across instances
 * and persists between runs. Each instance keeps its own loaded AdMob interstitial, its Facebook
 * interstitial object, and a flag that stops the Unity listener from being added twice.
 * showInterstitial raises the counter on every call and, once it reaches the interval, picks a
 * network from the activeAds string. loadInterstitialAdmob or showFacebookAds must run first for
 * the matching interstitial to exist.
 */
package com.book.dadpoordarichoffline;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdsClass {
    /**
     * Set by onAdLoaded. It is null until a load succeeds, after a failed load, and right after
     * the ad is shown.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Created only by showFacebookAds. Until then the facebook branch of showInterstitial does
     * nothing.
     */
    InterstitialAd facebookInterstitial;
    /**
     * Starts false on each new instance, so each instance registers its own Unity listener once.
     */
    boolean unityAdListenerAdded;
    /**
     * The completion callback is empty, so callers get no signal when SDK setup finishes.
     */
    public static void admobInit(Activity context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }
    /**
     * Builds a new banner on every call: a medium rectangle when isBig is true, otherwise a smart
     * banner. The unit ID comes from Preferences.
     */
    public static void showAdmob(Activity context, FrameLayout frameLayout, Preferences pref, boolean isBig){
        AdView adView = new AdView(context);
        if (isBig){
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }else{
            adView.setAdSize(AdSize.SMART_BANNER);
        }
        adView.setAdUnitId(pref.getAdmobBanner(context));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent even when frameLayout is null. The banner is then loaded but never
        // attached.
        adView.loadAd(adRequest);
        if (frameLayout != null){
            // addView appends, so repeated calls on the same container stack banners inside it.
            frameLayout.addView(adView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loading is asynchronous. The ad reaches mInterstitialAd only later, through the callback, so
     * showInterstitial calls made before then take the not-ready branch.
     */
    public void loadInterstitialAdmob(Activity context, String id){
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, id, adRequest, new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // Clearing the field makes showInterstitial treat the ad as not ready.
                mInterstitialAd = null;

            }
        });
    }
    /**
     * Does nothing when showFacebookAds has not yet created the interstitial.
     */
    public void destroyFacebookAds(){
        if (facebookInterstitial != null){
            facebookInterstitial.destroy();
        }
    }
    /**
     * Besides loading a fixed-height banner, this creates the Facebook interstitial object that
     * showInterstitial uses and adds one to the shared counter.
     */
    public void showFacebookAds(Activity context, FrameLayout frameLayout, Preferences pref){
        AudienceNetworkAds.initialize(context);
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context,pref.getFacebookBanner(context), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        if (frameLayout != null){
            frameLayout.addView(adView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.setVisibility(View.VISIBLE);
        }
        adView.loadAd();
        // This only constructs the interstitial. Nothing loads until showInterstitial reaches the
        // facebook branch with no ad loaded.
        facebookInterstitial = new InterstitialAd(context, pref.getFacebookInterstitial(context));
        // Banner displays count toward the interval. With interval 3 from count 0, two calls here
        // bring the count to 2, and the next showInterstitial call raises it to 3 and tries to
        // show.
        pref.setCount(context,pref.getCount(context)+1);
    }
    /**
     * The caller must make sure facebookInterstitial is non-null; showInterstitial checks this
     * first. The listener below shows the ad as soon as it finishes loading.
     */
    private void loadInterstitialFacebookAds() {

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                    facebookInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // Build a load config with the listener from the existing interstitial instance, then load it.
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * Registers this instance's Unity Ads listener on the first call only.
     */
    public void showUnityAds(Activity context, FrameLayout frameLayout){
        loadUnityAdListener();
        // Uses the fixed placement "banner" at 320x50. Unlike the other two banners, no ID is read
        // from Preferences.
        BannerView bottomBanner = new BannerView(context, "banner", new UnityBannerSize(320, 50));
        bottomBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                Log.d("unity banner", "loaded");

            }

            @Override
            public void onBannerClick(BannerView bannerView) {

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                Log.d("unity banner", bannerErrorInfo.errorMessage);
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {

            }
        });
        if (frameLayout != null){
            frameLayout.addView(bottomBanner, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.setVisibility(View.VISIBLE);
        }
        // Loading starts after the view is attached, when a container exists. The listener above
        // only logs the outcome.
        bottomBanner.load();
    }
    /**
     * The flag is set before the listener is added. Every later call on this instance returns at
     * the guard, even if adding the listener failed.
     */
    private void loadUnityAdListener() {
        if (unityAdListenerAdded) {
            return;
        }
        unityAdListenerAdded = true;
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                Log.d("unity ads", "ready");
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Log.d("unity banner", unityAdsError.name());
            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

            }
        });
    }

    /**
     * Call once per user action that may trigger an interstitial. The count rises first and is
     * then compared with the saved interval. With interval 3 and count 0, the first three calls
     * make it 1, 2 and 3, and the third call tries to show. An unsaved interval reads as 0, so
     * every call passes.
     */
    public void showInterstitial(Activity context, Preferences pref, String activeAds){
        Log.d("count ads", pref.getCount(context) + "");
        int interval = pref.getInterval(context);
        pref.setCount(context,pref.getCount(context)+1);
        // In the admob and unity branches, a failed attempt leaves the count at or above the
        // interval, so each later call retries.
        if (pref.getCount(context) >= interval){
            // activeAds is compared after trimming and without regard to case. Any value that
            // matches none of the three names shows nothing but still advances the counter.
            if (activeAds.trim().equalsIgnoreCase("admob")){
                Log.d("admob", "Yes");
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(context);
                    Log.d("interstitial", "should be showing ads");
                    // The count is reset only when an ad was actually shown.
                    pref.setCount(context,0);
                    // A shown ad is used up. Reloads right after showing, so the next threshold finds
                    // a new ad.
                    mInterstitialAd = null;
                    loadInterstitialAdmob(context,pref.getAdmobInterstitial(context));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }else if (activeAds.trim().equalsIgnoreCase("facebook")){
                // The runnable runs at once on the calling thread.
                Runnable runnable = ()->{
                    Log.d("facebook", "yes");
                    // A loaded, valid ad is shown without resetting the count, so the next call
                    // passes the threshold again.
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        // An invalidated ad is neither shown nor reloaded, and the count is left
                        // as it is.
                        if (facebookInterstitial.isAdInvalidated()) {
                            return;
                        }
                        facebookInterstitial.show();
                    } else if (facebookInterstitial != null) {
                        // When nothing is loaded, the count is reset and a load starts. The ad
                        // then appears from onAdLoaded, not from this call.
                        pref.setCount(context,0);
                        loadInterstitialFacebookAds();
                    }
                };
                runnable.run();

            }else if(activeAds.trim().equalsIgnoreCase("unity")){
                // Plays the "video" placement only if it is ready. Otherwise the count is kept and
                // the next call retries.
                if (UnityAds.isReady("video")){
                    UnityAds.show(context, "video");
                    pref.setCount(context,0);
                    // After the first registration on this instance, this returns at once.
                    loadUnityAdListener();
                    Log.d("unity ads", "ready");
                }
            }
        }

    }
}
