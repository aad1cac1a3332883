// Stand-in for the ads SDK (not available here): see README. The banner and native ad listener.
package com.google.android.gms.ads;

public abstract class c_2 {

    /** Clicked. */
    public void H() {
    }

    /** Closed. */
    public void d() {
    }

    /** Failed to load. */
    public void e(m adError) {
    }

    /** Impression. */
    public void f() {
    }

    /** Loaded. */
    public void g() {
    }

    /** Opened. */
    public void o() {
    }
}
