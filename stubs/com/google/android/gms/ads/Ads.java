// Stand-in for the ads SDK (not available here): see README. Its one rule for how every ad loads and shows.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public final class Ads {

    public static final long ROUND_TRIP_MS = 200;
    public static final long ON_SCREEN_MS = 2000;

    private Ads() {
    }

    /**
     * A non-empty ad unit id loads, an empty or null one fails. The answer comes on the main
     * looper after a network round trip, never inside this call.
     */
    public static void load(String kind, String adUnitId, f request, Runnable loaded, Consumer<m> failed) {
        Log.d("Ads", "load " + kind + " " + adUnitId + " extras=" + request.extras);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new m(1, "Invalid ad unit id: " + adUnitId));
            } else {
                loaded.run();
            }
        }, ROUND_TRIP_MS);
    }

    /** A full-screen ad takes the screen, pays its reward if it has one, and the user closes it later. */
    public static void show(l callback, Runnable reward) {
        callback.e();
        if (reward != null) {
            reward.run();
        }
        // Here the dismissal comes by itself after ON_SCREEN_MS; in the SDK, the user closes the
        // ad.
        new Handler(Looper.getMainLooper()).postDelayed(callback::b, ON_SCREEN_MS);
    }
}
