/*
 * Robolectric tests that drive the ad layer through AdActivity's static entry points. Under the
 * stubbed Ads class, loads answer after Ads.ROUND_TRIP_MS, and full-screen ads close after
 * Ads.ON_SCREEN_MS. Each test resets AdActivity's statics, launches the launcher activity and
 * calls googleAdmobSetup. It then advances the main looper's clock with idle, reading the "Ads"
 * log for load requests and the "Game" log for calls back to the native side. Empty ad unit ids
 * make loads fail, which drives the retry tests.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.LaunchTest.clear;
import static org.cocos2dx.cpp.LaunchTest.count;
import static org.cocos2dx.cpp.LaunchTest.field;
import static org.cocos2dx.cpp.LaunchTest.idle;
import static org.cocos2dx.cpp.LaunchTest.launch;
import static org.cocos2dx.cpp.LaunchTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.Ads;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Statics outlive a test in the same JVM, so they are reset before each launch; otherwise
     * state left by one test would carry into the next.
     */
    @Before
    public void setUp() throws Exception {
        AppActivity.UserNPAResponse = 0;
        AdActivity.LevelScreenHide();
        AdActivity.ValidateRect = false;
        clear("mInterstitialAd");
        clear("mRewardedAd");
        AdActivity.RewardReady = false;
        // The launch comes after the reset, so the new activity starts from these values.
        launch();
    }

    private static View banner() throws Exception {
        return (View) field("adView");
    }

    private static void setup(String bannerId, String interstitialId, String rewardId) {
        // Only three ids vary between tests. The rect id is always "rect", so rect loads log as
        // "load banner rect ...".
        AdActivity.googleAdmobSetup(bannerId, "rect", interstitialId, rewardId, "rewardInterstitial", "inApp");
    }

    private static void showRewardAd(String callbackName) throws Exception {
        // A null receiver in invoke works only because the method is static.
        Method showRewardAd = AdActivity.class.getDeclaredMethod("ShowRewardAd", String.class);
        showRewardAd.setAccessible(true);
        showRewardAd.invoke(null, callbackName);
    }

    @Test
    public void setupPlacesBothBannersAtTheBottomCentreAndLoadsTheFullScreenAds() throws Exception {
        setup("banner", "interstitial", "reward");
        // Both full-screen loads are requested within setup itself. The trailing space matches the
        // " extras=" that follows the id in the log, so a longer id would not count.
        assertEquals(1, count("Ads", "load interstitial interstitial "));
        assertEquals(1, count("Ads", "load rewarded reward "));

        // After a second the banner has loaded and been laid out: its bottom edge sits on the
        // parent's bottom edge, its centre on the parent's centre, and it has a non-zero height.
        idle(1000);
        View banner = banner();
        View screen = (View) banner.getParent();
        assertEquals(screen.getHeight(), banner.getBottom());
        assertEquals(screen.getWidth() / 2, (banner.getLeft() + banner.getRight()) / 2);
        assertTrue(banner.getHeight() > 0);
        // The rect banner is not requested yet; the next second brings exactly one rect load.
        assertEquals(0, count("Ads", "load banner rect "));

        idle(1000);
        View rect = AdActivity.RectadView;
        assertEquals(1, count("Ads", "load banner rect "));
        assertEquals(((View) rect.getParent()).getHeight(), rect.getBottom());
    }

    @Test
    public void adRequestsCarryTheNpaExtraOnlyWhenTheUserAnsweredOne() {
        setup("banner", "interstitial", "reward");
        idle(1000);
        // The answer changes after the first banner was requested. That request logs extras={},
        // while the rect request made later carries npa=1, keyed by the adapter's simple name.
        AppActivity.UserNPAResponse = 1;
        idle(1000);

        assertTrue(logs("Ads").contains("load banner banner extras={}"));
        assertTrue(logs("Ads").contains("load banner rect extras={AdMobAdapter=Bundle[{npa=1}]}"));
    }

    @Test
    public void bannerHidesAndShowsButNotWhileALevelScreenShows() throws Exception {
        setup("banner", "interstitial", "reward");
        idle(1500);

        AdActivity.HideBanner();
        assertEquals(View.INVISIBLE, banner().getVisibility());
        AdActivity.ShowBanner();
        assertEquals(View.VISIBLE, banner().getVisibility());

        // While a level screen shows, ShowBanner leaves the banner hidden; after LevelScreenHide
        // it shows again.
        AdActivity.LevelScreenShowing();
        AdActivity.HideBanner();
        AdActivity.ShowBanner();
        assertEquals(View.INVISIBLE, banner().getVisibility());
        AdActivity.LevelScreenHide();
        AdActivity.ShowBanner();
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void failedBannerLoadIsRetriedTenSecondsLater() {
        // An empty id fails after the round trip, and the retry comes 10 s later. The count stays
        // at one through 10.5 s of looper time (1500 + 9000) and reaches two by 11.5 s. The two
        // spaces in the prefix match the empty id.
        setup("", "interstitial", "reward");
        idle(1500);
        assertEquals(1, count("Ads", "load banner  "));
        idle(9000);
        assertEquals(1, count("Ads", "load banner  "));
        idle(1000);
        assertEquals(2, count("Ads", "load banner  "));
    }

    @Test
    public void rectBannerShowsAndHidesAndAnswersWhetherItIsOnScreen() throws Exception {
        setup("banner", "interstitial", "reward");
        idle(2500);

        AdActivity.ShowRectBanner();
        Thread.sleep(1500);
        idle(10);
        assertEquals(View.VISIBLE, AdActivity.RectadView.getVisibility());
        // isRectLoaded answers through the Game log. Both answers are checked at the end: true
        // while shown, false after HideRectBanner.
        AdActivity.isRectLoaded();

        AdActivity.HideRectBanner();
        idle(10);
        AdActivity.isRectLoaded();
        assertEquals(2, logs("Game").size());
        assertEquals("RectCallback(true)", logs("Game").get(0));
        assertEquals("RectCallback(false)", logs("Game").get(1));
    }

    @Test
    public void rectBannerTimerKeepsItHiddenUnlessShown() throws Exception {
        setup("banner", "interstitial", "reward");
        idle(2500);

        // The view is made visible directly, not through ShowRectBanner, and by the time of the
        // check it has become invisible again.
        AdActivity.RectadView.setVisibility(View.VISIBLE);
        Thread.sleep(1500);
        idle(10);
        assertEquals(View.INVISIBLE, AdActivity.RectadView.getVisibility());
    }

    @Test
    public void interstitialShowsWithTheBannerHiddenThenTheBannerReturnsAndTheNextLoads() throws Exception {
        setup("banner", "interstitial", "reward");
        idle(1500);
        AdActivity.isInterstitialAvailable();
        assertEquals("isInterstitialAvailable(true)", logs("Game").get(0));

        // A second quick call finds the ad gone once the first has shown it, and shows nothing.
        AdActivity.ShowFullScreenAd();
        AdActivity.ShowFullScreenAd();
        idle(100);
        // At 100 ms the ad is on screen and the banner hidden; after ON_SCREEN_MS the ad is
        // dismissed and the banner is visible.
        assertEquals(View.INVISIBLE, banner().getVisibility());
        idle(Ads.ON_SCREEN_MS);
        assertEquals(View.VISIBLE, banner().getVisibility());
        idle(500);
        // At least two loads: one from setup and one after the dismissal.
        assertTrue(count("Ads", "load interstitial interstitial ") >= 2);
        AdActivity.isInterstitialAvailable();
        assertEquals("isInterstitialAvailable(true)", logs("Game").get(1));
    }

    @Test
    public void failedInterstitialLoadsAreRetriedEverySecondAndNothingShows() throws Exception {
        // An empty id fails on every attempt, with a retry each second: one load by 1.1 s, two by
        // 2.1 s.
        setup("banner", "", "reward");
        idle(1100);
        assertEquals(1, count("Ads", "load interstitial  "));
        idle(1000);
        assertEquals(2, count("Ads", "load interstitial  "));

        AdActivity.isInterstitialAvailable();
        AdActivity.ShowFullScreenAd();
        idle(100);
        assertEquals("isInterstitialAvailable(false)", logs("Game").get(0));
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void rewardedAdPaysItsCallbackOnceAndTheNextLoads() throws Exception {
        setup("banner", "interstitial", "reward");
        // 300 ms exceeds the 200 ms round trip, so the rewarded ad has loaded before it is shown.
        idle(300);

        showRewardAd("coins");
        // The reward is paid on show and the ad closes after ON_SCREEN_MS. The extra 300 ms lets
        // the reload request go out, giving two rewarded loads and exactly one Game line.
        idle(Ads.ON_SCREEN_MS + 300);

        assertEquals(1, count("Game", "RewardPurchased(coins)"));
        assertEquals(1, logs("Game").size());
        assertEquals(2, count("Ads", "load rewarded reward "));
    }

    @Test
    public void rewardedAdWithNothingLoadedCallsNothing() throws Exception {
        // An empty rewarded id means no rewarded ad ever loads, so showing one sends nothing to
        // the Game log.
        setup("banner", "interstitial", "");
        idle(300);

        showRewardAd("coins");
        idle(Ads.ON_SCREEN_MS);
        assertTrue(logs("Game").isEmpty());
    }
}
