// Stand-in for the ads SDK (not available here): see README. The full-screen content callback.
package com.google.android.gms.ads;

public abstract class l {

    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(a_2 adError) {
    }

    /** Shown. */
    public void e() {
    }
}
