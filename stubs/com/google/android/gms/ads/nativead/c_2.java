// Stand-in for the ads SDK (not available here): see README. A native ad: a headline, body and call to action, and none of the optional assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class c_2 {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final MediaContent mediaContent = new MediaContent();

    public c_2(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    /** Destroy: the stand-in holds nothing to release. */
    public void a() {
    }

    /** Advertiser. */
    public String b() {
        return null;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    /** Icon. */
    public b_2 f() {
        return null;
    }

    public MediaContent g() {
        return mediaContent;
    }

    /** Price. */
    public String h() {
        return null;
    }

    /** Star rating. */
    public Double j() {
        return null;
    }

    /** Store. */
    public String k() {
        return null;
    }

    /** An image asset. */
    public abstract static class b_2 {

        public abstract Drawable a();
    }

    /** Hears of a loaded native ad. */
    public interface c_3 {

        void a(c_2 nativeAd);
    }
}
