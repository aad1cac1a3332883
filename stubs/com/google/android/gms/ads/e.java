// Stand-in for the ads SDK (not available here): see README. The native ad loader and its builder.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.c_2.c_3;

public class e {

    private final String adUnitId;
    private final c_3 onNativeAdLoaded;
    private final c_2 adListener;

    private e(String adUnitId, c_3 onNativeAdLoaded, c_2 adListener) {
        this.adUnitId = adUnitId;
        this.onNativeAdLoaded = onNativeAdLoaded;
        this.adListener = adListener;
    }

    public void a(f request) {
        // Every load here gives the same fixed headline, body and call to action, and no icon,
        // price or rating.
        Ads.load("native", adUnitId, request, () -> {
            onNativeAdLoaded.a(new com.google.android.gms.ads.nativead.c_2(
                    "Sample native ad", "A native ad from the ads stand-in.", "Install"));
            adListener.g();
        }, adListener::e);
    }

    public static class a_2 {

        private final String adUnitId;
        private c_3 onNativeAdLoaded;
        private c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 c(c_3 onNativeAdLoaded) {
            this.onNativeAdLoaded = onNativeAdLoaded;
            return this;
        }

        public a_2 e(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public e a() {
            return new e(adUnitId, onNativeAdLoaded, adListener);
        }
    }
}
