/*
 * Checks that Preferences gives a default for every setting when nothing is stored and reads back
 * each value it writes, using the application context's shared preferences.
 */
package com.book.dadpoordarichoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Preferences pref = new Preferences();

    @Test
    public void valuesComeBackFromThePrefFileAndDefaultWhenUnset() {
        // Unset numbers read as 0 and unset flags as false.
        assertEquals(0, pref.getCount(context));
        assertEquals(0, pref.getInterval(context));
        assertFalse(pref.getRandom(context));
        assertFalse(pref.getUnityTest(context));
        // Concatenation would turn a null into the text null, so an empty result proves that each
        // of the seven string getters gives an empty string, not null, when unset.
        assertEquals("", pref.getAdmobBanner(context) + pref.getAdmobInterstitial(context)
                + pref.getFacebookBanner(context) + pref.getFacebookInterstitial(context)
                + pref.getUnityGameId(context) + pref.getStartAppId(context) + pref.getActiveAds(context));

        // Every value differs from its default, so a setter that stored nothing would fail the
        // read-back below.
        pref.setCount(context, 2);
        pref.setInterval(context, 5);
        pref.setRandom(context, true);
        pref.setUnityTest(context, true);
        pref.setAdmobBanner(context, "admob banner");
        pref.setAdmobInterstitial(context, "admob inter");
        pref.setFacebokBanner(context, "facebook banner");
        pref.setFacebokInterstitial(context, "facebook inter");
        pref.setUnityGameId(context, "unity game");
        pref.setStartAppId(context, "startapp");
        pref.setActiveAds(context, "unity");

        assertEquals(2, pref.getCount(context));
        assertEquals(5, pref.getInterval(context));
        assertTrue(pref.getRandom(context));
        assertTrue(pref.getUnityTest(context));
        assertEquals("admob banner", pref.getAdmobBanner(context));
        assertEquals("admob inter", pref.getAdmobInterstitial(context));
        assertEquals("facebook banner", pref.getFacebookBanner(context));
        assertEquals("facebook inter", pref.getFacebookInterstitial(context));
        assertEquals("unity game", pref.getUnityGameId(context));
        assertEquals("startapp", pref.getStartAppId(context));
        assertEquals("unity", pref.getActiveAds(context));
        // Reads the store directly, pinning the file name pref and the key facebookInter that the
        // setter writes to.
        assertEquals("facebook inter", context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("facebookInter", null));
    }
}
