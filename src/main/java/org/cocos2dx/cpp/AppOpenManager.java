/*
 * Loads one app-open ad when built and keeps it until the activity it was registered on next
 * starts; that start hides the banner and shows the ad there. When the ad is dismissed or fails to
 * show, the banner returns and the next ad is requested, so at most one ad is ever held. The only
 * shared state is appOpenAd, which the load callback sets and onActivityStarted clears. A failed
 * load is only logged, so no further ad appears until a later load succeeds.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/**
 * Shows an app-open ad each time the activity starts again, as it does when the app comes back
 * from the background. The banner is hidden while the ad is on screen.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Activity activity;
    private final String adUnitId;
    /**
     * The ad waiting to be shown, or null while none is ready.
     */
    private AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        // Activity.registerActivityLifecycleCallbacks reports only this activity's own lifecycle,
        // not other activities in the app.
        activity.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // The result arrives later through the callback, not within this call. The request adds no
        // extras, so UserNPAResponse is not applied to app-open requests.
        AppOpenAd.load(activity, adUnitId, new f.a_2().c(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Log.d("AppOpenManager", "App open ad loaded");
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(m loadAdError) {
                // No retry is made here: fetchAd runs again only after a shown ad goes away.
                Log.d("AppOpenManager", "App open ad failed to load: " + loadAdError);
            }
        });
    }

    @Override
    public void onActivityStarted(Activity started) {
        // Either nothing has loaded yet or the last ad was already taken, so this start shows
        // nothing.
        if (appOpenAd == null) {
            return;
        }
        Log.d("AppOpenManager", "Showing app open ad");
        AppOpenAd ad = appOpenAd;
        // Each app-open ad is shown once; the next one loads after this one is gone.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new l() {
            @Override
            public void b() {
                AdActivity.ShowBanner();
                fetchAd();
            }

            @Override
            public void c(a_2 adError) {
                // A failure to show is treated as a dismissal, so the banner returns and a new ad
                // still loads.
                b();
            }
        });
        // The banner is hidden before show, so it is not on screen while the ad covers it.
        AdActivity.HideBanner();
        ad.show(started);
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
    }
}
