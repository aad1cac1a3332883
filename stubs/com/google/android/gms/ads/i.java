// Stand-in for the ads SDK (not available here): see README. The banner view: it takes its size once set and a plain colour once an ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class i extends FrameLayout {

    private String adUnitId;
    private c_2 adListener;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    /**
     * This may be called again here; the SDK's AdView throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad; the listener set by then hears of it. */
    public void b(f request) {
        Ads.load("banner", adUnitId, request, () -> {
            setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
            if (adListener != null) {
                adListener.g();
            }
        }, error -> {
            if (adListener != null) {
                adListener.e(error);
            }
        });
    }

    /** Pause: this stand-in has no refresh cycle to stop. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
