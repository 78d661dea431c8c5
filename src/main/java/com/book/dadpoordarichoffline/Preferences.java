/*
 * Wraps one private SharedPreferences file that holds the ad settings (network name, unit and app
 * IDs, interval, two flags) and the running interstitial counter. Each getter opens the file again
 * and returns a fixed default when the key is absent: 0 for ints, false for booleans, an empty
 * string for strings. Each setter writes with apply(). The new value is visible at once to later
 * reads in the same process, while the disk write happens in the background. The data lives in the
 * file rather than in the object, so all Preferences instances see the same values.
 */
package com.book.dadpoordarichoffline;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    /**
     * Each setter overwrites this with a new editor before writing, so no setter depends on an
     * earlier one.
     */
    SharedPreferences.Editor editor;
    /**
     * The file name for every key. Changing it makes all getters return their defaults until
     * values are saved again.
     */
    String PREFERENCE = "pref";

    /**
     * AdsClass reads this before and after each increment. It returns 0 before anything is saved.
     */
    public int getCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getInt("count", 0);
    }


    /**
     * AdsClass sets this to 0 after an interstitial is shown and adds one otherwise. Because
     * apply() updates memory at once, the getCount call right after setCount in showInterstitial
     * sees the new value.
     */
    public void setCount(Context context, int count) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("count", count);
        editor.apply();
    }
    /**
     * The default 0 makes the check count >= interval in AdsClass pass on every call.
     */
    public int getInterval(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getInt("interval", 0);
    }


    public void setInterval(Context context,int interval) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("interval", interval);
        editor.apply();
    }


    /**
     * Returns false until setRandom has stored a value.
     */
    public boolean getRandom(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getBoolean("random", false);
    }

    public void setRandom(Context context, boolean random) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean("random", random);
        editor.apply();
    }

    /**
     * Returns false until setUnityTest has stored a value.
     */
    public boolean getUnityTest(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getBoolean("unityTest", false);
    }

    public void setUnityTest(Context context, boolean unityTest) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean("unityTest", unityTest);
        editor.apply();
    }

    /**
     * AdsClass passes this to the AdMob banner as its unit ID, whatever was stored or the default.
     */
    public String getAdmobBanner(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("admobBanner", "");
    }

    public void setAdmobBanner(Context context, String admobBanner) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("admobBanner", admobBanner);
        editor.apply();
    }

    /**
     * The stored key is "admobInter". showInterstitial reads it to reload after an ad is shown.
     */
    public String getAdmobInterstitial(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("admobInter", "");
    }

    public void setAdmobInterstitial(Context context, String admobInterstitial) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("admobInter", admobInterstitial);
        editor.apply();
    }
    /**
     * showFacebookAds reads this as the banner placement ID.
     */
    public String getFacebookBanner(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("facebookBanner", "");
    }

    /**
     * Writes the "facebookBanner" key that getFacebookBanner reads.
     */
    public void setFacebokBanner(Context context, String facebookBanner) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("facebookBanner", facebookBanner);
        editor.apply();
    }
    /**
     * showFacebookAds reads this when it builds the interstitial object.
     */
    public String getFacebookInterstitial(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("facebookInter", "");
    }

    /**
     * Writes the "facebookInter" key that getFacebookInterstitial reads.
     */
    public void setFacebokInterstitial(Context context, String facebookInterstitial) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("facebookInter", facebookInterstitial);
        editor.apply();
    }

    /**
     * Stored under the key "unityGame".
     */
    public String getUnityGameId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("unityGame", "");
    }

    public void setUnityGameId(Context context, String unityGame) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("unityGame", unityGame);
        editor.apply();
    }

    /**
     * Stored under the key "startappid".
     */
    public String getStartAppId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("startappid", "");
    }

    public void setStartAppId(Context context, String startAppId) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("startappid", startAppId);
        editor.apply();
    }


    /**
     * showInterstitial compares its activeAds argument with "admob", "facebook" and "unity",
     * ignoring case and surrounding spaces. A value passed from here shows an ad only if it
     * matches one of these.
     */
    public String getActiveAds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getString("ads", "");
    }

    public void setActiveAds(Context context, String ads) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("ads", ads);
        editor.apply();
    }
}
