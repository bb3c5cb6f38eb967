/*
 * Robolectric tests that steer the ad paths through the static fill flags on MobileAds and
 * Ad.LoadConfig, which choose whether an ad arrives. Each test builds real activities, idles the
 * main looper so queued ad callbacks run, and then checks which ad view is visible, gone or
 * filled. The @After method resets both flags and the main screen's clickCounter, because they are
 * static and would otherwise carry into the next test.
 */
package com.nortetec.arabic.keyboard;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import ads.render.tx;

import androidx.lifecycle.t_2;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nortetec.arabic.keyboard.AdaptersFolder.AppOpenManager;
import com.nortetec.arabic.keyboard.KeyboardFolder.ArabicKeyBoardActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.KeyArabicSettings;
import com.nortetec.arabic.keyboard.KeyboardFolder.KeyFontsActivity;
import com.nortetec.arabic.keyboard.KeyboardFolder.SplashActivty;
import com.nortetec.arabic.keyboard.themes.ThemesAcitivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Ads: banners, native ads and their fallbacks, interstitials and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void reset() {
        MobileAds.fill = false;
        Ad.LoadConfig.fill = false;
        ArabicKeyBoardActivity.clickCounter = 0;
    }

    @Test
    public void bannerFallsBackToFacebookThenHides() {
        // With neither network filling, the Google banner is gone, a Facebook AdView has been
        // placed in fbNative as the fallback, and that slot is hidden once the fallback fails too.
        ArabicKeyBoardActivity main = AppFlowTest.main();
        ViewGroup fallback = main.findViewById(R.id.fbNative);
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertTrue(fallback.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, fallback.getVisibility());

        // With only Facebook filling, a fresh main screen keeps the fallback slot visible.
        Ad.LoadConfig.fill = true;
        assertEquals(View.VISIBLE, AppFlowTest.main().findViewById(R.id.fbNative).getVisibility());

        // With Google filling, its banner shows and fbNative is left with no children.
        MobileAds.fill = true;
        main = AppFlowTest.main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.fbNative)).getChildCount());
    }

    @Test
    public void nativeAdRendersIntoItsContainerIsDestroyedWithTheScreenAndFallsBack() {
        MobileAds.fill = true;
        ActivityController<ThemesAcitivity> screen = Robolectric.buildActivity(ThemesAcitivity.class).setup();
        // Idling lets the asynchronous native load deliver before the container is inspected.
        ShadowLooper.idleMainLooper();
        ViewGroup container = screen.get().findViewById(R.id.native_ad);
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
        assertNotNull(container.findViewById(R.id.ad_headline));
        // The object is taken before teardown so destruction can be checked on it afterwards.
        tx shown = (tx) screen.get().getNativeAd();
        screen.pause().stop().destroy();
        assertTrue(shown.destroyed);
        // While Google fills, the Facebook banner slot fbBanner1 stays hidden.
        assertEquals(View.GONE, screen.get().findViewById(R.id.fbBanner1).getVisibility());

        // Google has no fill: the Facebook native banner takes the place.
        MobileAds.fill = false;
        Ad.LoadConfig.fill = true;
        ThemesAcitivity themes = Robolectric.buildActivity(ThemesAcitivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The Google container is hidden and fbNative holds the native layout with its title.
        // fbBanner1 shows as well, unlike in the filled case above.
        assertEquals(View.GONE, themes.findViewById(R.id.native_ad).getVisibility());
        ViewGroup banner = themes.findViewById(R.id.fbNative);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.findViewById(R.id.native_ad_title));
        assertEquals(View.VISIBLE, themes.findViewById(R.id.fbBanner1).getVisibility());
    }

    @Test
    public void adManagerOpensTheScreenAfterALoadedInterstitialOrAtOnceWithout() {
        // With fill on, the main screen has an interstitial loaded by the time the Settings tile
        // is tapped.
        MobileAds.fill = true;
        ArabicKeyBoardActivity main = AppFlowTest.main();
        main.findViewById(R.id.settingLay).performClick();
        // Nothing starts on the tap itself, because the ad is up and the destination waits. Idling
        // the looper lets the dismissal run, and only then does Settings start.
        assertNull(AppFlowTest.next(main));
        ShadowLooper.idleMainLooper();
        assertEquals(KeyArabicSettings.class.getName(), AppFlowTest.next(main));
        main.findViewById(R.id.fonts).performClick();
        // Fonts starts with no looper idle in between, so no interstitial stood in front of it.
        assertEquals(KeyFontsActivity.class.getName(), AppFlowTest.next(main));
        // The next interstitial loaded once the first was dismissed: the next ad turn shows it.
        main.findViewById(R.id.themes).performClick();
        assertNull(AppFlowTest.next(main));
        ShadowLooper.idleMainLooper();
        assertEquals(ThemesAcitivity.class.getName(), AppFlowTest.next(main));
    }

    @Test
    public void appOpenAdShowsOnTheNextStartButNotOverTheSplash() {
        MobileAds.fill = true;
        ActivityController<ArabicKeyBoardActivity> main = Robolectric.buildActivity(ArabicKeyBoardActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The manager is taken as the first entry of t_2.q.n.observers and must already hold a
        // loaded ad after the first idle.
        AppOpenManager manager = (AppOpenManager) t_2.q.n.observers.get(0);
        Object loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Settings over the main screen and back: the app stayed in front, so no ad.
        main.pause();
        ActivityController<KeyArabicSettings> settings = Robolectric.buildActivity(KeyArabicSettings.class).setup();
        main.stop();
        settings.pause();
        main.restart().resume();
        settings.stop().destroy();
        ShadowLooper.idleMainLooper();
        // It is the same object, so the ad was not shown and no reload replaced it.
        assertSame(loaded, manager.appOpenAd);

        // Back in front: the held ad shows, and once dismissed the next one loads.
        main.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        // A different, non-null ad means the old one was shown, dismissed and replaced by a fresh
        // load.
        assertNotSame(loaded, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);

        loaded = manager.appOpenAd;
        main.pause().stop();
        // The splash comes to the front, and the held ad must stay unshown over it.
        Robolectric.buildActivity(SplashActivty.class).setup();
        ShadowLooper.idleMainLooper();
        assertSame(loaded, manager.appOpenAd);
    }

    @Test
    public void rateSheetExitPromptShowsFacebookNativeAdOrHidesItsSlot() {
        // The test runs once with Facebook fill and once without. Setting "rated" makes back open
        // the exit prompt, whose ads area is visible in both rounds.
        for (boolean fill : new boolean[] {true, false}) {
            Ad.LoadConfig.fill = fill;
            ArabicKeyBoardActivity main = AppFlowTest.main();
            AppFlowTest.prefs(main).edit().putBoolean("rated", true).commit();
            Dialog sheet = AppFlowTest.back(main);
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, sheet.findViewById(R.id.ads).getVisibility());
            View slot = sheet.findViewById(R.id.fbNative);
            // The native layout is inflated into the slot only when Facebook fills; otherwise the
            // slot is gone.
            assertEquals(fill, slot.findViewById(R.id.native_ad_title) != null);
            assertEquals(fill ? View.VISIBLE : View.GONE, slot.getVisibility());
        }
    }
}
