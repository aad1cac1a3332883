// Stand-in for the ads SDK (not available here): see README. A rewarded ad.
package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.Ads;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.p;

public class c_2 {

    private l fullScreenContentCallback;

    public static void b(Context context, String adUnitId, f request, d_2 loadCallback) {
        Ads.load("rewarded", adUnitId, request, () -> loadCallback.b(new c_2()), loadCallback::a);
    }

    public void c(l fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void d(Activity activity, p onUserEarnedReward) {
        // The reward is a fixed amount of 1, paid as soon as the ad shows, not set by the ad unit
        // as in the SDK.
        Ads.show(fullScreenContentCallback, () -> onUserEarnedReward.onUserEarnedReward(new b_2(1, "reward")));
    }
}
