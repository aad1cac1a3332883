// Stand-in for the ads SDK (not available here): see README. The reward listener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.g0.b_2;

public interface p {

    void onUserEarnedReward(b_2 rewardItem);
}
