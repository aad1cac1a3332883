// Stand-in for the ads SDK (not available here): see README. An interstitial ad.
package com.google.android.gms.ads.d0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.Ads;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;

public class a_2 {

    private l fullScreenContentCallback;

    public static void b(Context context, String adUnitId, f request, b_2 loadCallback) {
        Ads.load("interstitial", adUnitId, request, () -> loadCallback.b(new a_2()), loadCallback::a);
    }

    public void c(l fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * The ad closes itself after a fixed delay, unlike the SDK, where the user closes it.
     */
    public void e(Activity activity) {
        Ads.show(fullScreenContentCallback, null);
    }
}
