// Stand-in for the ads SDK (not available here): see README. An app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.Ads;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class AppOpenAd {

    private l fullScreenContentCallback;

    public static void load(Context context, String adUnitId, f request, AppOpenAdLoadCallback loadCallback) {
        Ads.load("app-open", adUnitId, request, () -> loadCallback.onAdLoaded(new AppOpenAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(l fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Unlike the SDK, show here needs a callback already set, and the ad closes itself after a
     * fixed delay.
     */
    public void show(Activity activity) {
        Ads.show(fullScreenContentCallback, null);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(m loadAdError) {
        }
    }
}
