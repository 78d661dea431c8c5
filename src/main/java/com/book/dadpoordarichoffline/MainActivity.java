/*
 * Reads the stored ad provider once, in onCreate, and sends both the banner and every Next press
 * to it. AdMob, Facebook and Unity go through the AdsClass instance with the adFrame container.
 * Any other value, an unset one included, goes to the static Tapdaq helpers. The tapdaq flag
 * carries that choice from onCreate to the click handler, and onDestroy releases the Facebook ads
 * and the static Tapdaq banner reference.
 */
package com.book.dadpoordarichoffline;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.book.dadpoordarichoffline.tapdaq.BannerAds;
import com.book.dadpoordarichoffline.tapdaq.InterstitialAds;
import com.unity3d.ads.UnityAds;

import java.util.Locale;

/**
 * Shows the banner of the stored provider, Tapdaq when none of AdsClass's is stored, and asks for
 * an interstitial on Next.
 */
public class MainActivity extends Activity {
    AdsClass adsClass = new AdsClass();
    Preferences pref = new Preferences();
    /**
     * Set only in the default branch, so it stays false for the three AdsClass providers and Next
     * then goes to AdsClass.
     */
    boolean tapdaq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout frameLayout = findViewById(R.id.adFrame);
        // Trimming and lowercasing let a stored value such as "  AdMob " still match the admob
        // case.
        switch (pref.getActiveAds(this).trim().toLowerCase(Locale.ROOT)) {
            case "admob":
                AdsClass.admobInit(this);
                AdsClass.showAdmob(this, frameLayout, pref, false);
                adsClass.loadInterstitialAdmob(this, pref.getAdmobInterstitial(this));
                break;
            case "facebook":
                adsClass.showFacebookAds(this, frameLayout, pref);
                break;
            case "unity":
                // The Unity banner loads only once Unity Ads is initialised, so this call has to
                // come before showUnityAds.
                UnityAds.initialize(this, pref.getUnityGameId(this), pref.getUnityTest(this));
                adsClass.showUnityAds(this, frameLayout);
                break;
            default:
                tapdaq = true;
                BannerAds.initializeTapdaq(this);
                BannerAds.showBanner(this);
                BannerAds.showBannerList(this);
                InterstitialAds.loadInterstitialAd(this);
        }
        // The stored provider is read again at click time and passed untrimmed;
        // AdsClass.showInterstitial does its own matching and interval counting.
        findViewById(R.id.next).setOnClickListener(v -> {
            if (tapdaq) {
                InterstitialAds.showInterstitialAd(this);
            } else {
                adsClass.showInterstitial(this, pref, pref.getActiveAds(this));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After this call the Facebook interstitial is invalidated and no longer shows.
        adsClass.destroyFacebookAds();
        // BannerAds.mBannerAd is static and holds a banner view from this layout, and a view keeps
        // its activity reachable, so clearing it lets the finished activity be released.
        BannerAds.mBannerAd = null;
        super.onDestroy();
    }
}
