package com.ixletra.trans.ocr.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixletra.trans.ocr.text.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdCache;
import ads.AdFormat;
import ads.AdInfo;
import ads.AdLevelComparator;
import ads.AdManager;
import ads.InterstitialAdsKt;
import ads.RemoteAdConfigLoader;
import kotlin.Unit;
import utils.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        Start.prepare();
    }

    private static final AdManager ads = AdManager.INSTANCE;


    @Test
    public void theBundledConfigGivesLimitsAndUnitsOfBothFormats() {
        var config = new RemoteAdConfigLoader().getAdConfig();
        assertTrue(config.sessionLimit > 0 && config.clickLimit > 0);
        assertNotNull(ads.loadAd(AdFormat.I));
        assertNotNull(ads.loadAd(AdFormat.N));
    }

    @Test
    public void aLoadIsSharedCachedThenTakenOnce() {
        var job = ads.loadAd(AdFormat.I);
        assertSame(job, ads.loadAd(AdFormat.I));
        Start.settle(300);
        assertTrue(ads.hasCachedAd(AdFormat.I));
        assertNull(ads.loadAd(AdFormat.I));
        AdCache taken = ads.takeCachedAd(AdFormat.I);
        assertNotNull(taken.payload);
        // Taking the ad starts the next load, so the cache is empty until it ends.
        assertFalse(ads.hasCachedAd(AdFormat.I));
    }

    @Test
    public void anAdOlderThanFiftyMinutesIsNotUsed() {
        AdCache old = new AdCache(System.currentTimeMillis() - 3_000_001L);
        old.payload = new Object();
        ads.setCachedRewardedAd(old);
        assertFalse(ads.hasCachedAd(AdFormat.N));
        assertNull(ads.takeCachedAd(AdFormat.N));
    }

    @Test
    public void theDailyShowLimitStopsLoadsUntilTheDayChanges() {
        int limit = new RemoteAdConfigLoader().getAdConfig().sessionLimit;
        ads.isLimitReached(AdFormat.I);
        PreferenceStore.put("ad_show", limit);
        assertTrue(ads.isLimitReached(AdFormat.N));
        assertNull(ads.loadAd(AdFormat.N));
        PreferenceStore.put("refresh_limit_time", "01/01/2000");
        assertFalse(ads.isLimitReached(AdFormat.N));
        assertEquals(0, ads.getShowCount());
    }

    @Test
    public void unitsAreTriedByAscendingLevel() {
        List<AdInfo> units = new ArrayList<>(Arrays.asList(new AdInfo("b", 3, "x"), new AdInfo("a", 1, "x"), new AdInfo("c", 2, "x")));
        units.sort(new AdLevelComparator<AdInfo>());
        assertEquals("a", units.get(0).adId);
        assertEquals("c", units.get(1).adId);
    }

    @Test
    public void anInterstitialIsShownAndDismissedBeforeTheScreenGoesOn() {
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ads.loadAd(AdFormat.I);
        Start.settle(300);
        int shown = ads.getShowCount();
        boolean[] went = {false};
        InterstitialAdsKt.showInterstitial(activity, () -> {
            went[0] = true;
            return Unit.INSTANCE;
        });
        assertFalse(went[0]);
        Start.settle(100);
        assertTrue(went[0]);
        assertEquals(shown + 1, ads.getShowCount());
    }

    @Test
    public void anInterstitialThatFailsToShowStillLetsTheScreenGoOn() {
        ComponentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ads.loadAd(AdFormat.I);
        Start.settle(300);
        // Shown once already, so it can't be shown again.
        ((InterstitialAd) ads.getCachedInterstitial().payload).show(activity);
        boolean[] went = {false};
        InterstitialAdsKt.showInterstitial(activity, () -> {
            went[0] = true;
            return Unit.INSTANCE;
        });
        Start.settle(100);
        assertTrue(went[0]);
    }
}
