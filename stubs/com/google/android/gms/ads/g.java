// Stand-in for the ads SDK (not available here): see README. Banner sizes in dp.
package com.google.android.gms.ads;

public final class g {

    public static final g i = new g(320, 50);
    public static final g m = new g(300, 250);

    final int width;
    final int height;

    private g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
