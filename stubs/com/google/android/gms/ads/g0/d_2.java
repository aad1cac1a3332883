// Stand-in for the ads SDK (not available here): see README. The rewarded ad load callback.
package com.google.android.gms.ads.g0;

import com.google.android.gms.ads.m;

public abstract class d_2 {

    public void a(m loadAdError) {
    }

    public void b(c_2 rewardedAd) {
    }
}
