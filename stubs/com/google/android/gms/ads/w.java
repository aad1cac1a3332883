// Stand-in for the ads SDK (not available here): see README. A native ad's video controller; the stand-in serves no video.
package com.google.android.gms.ads;

public class w {

    private a_2 callbacks;

    /** Has video content. */
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {

        /** Video ended. */
        public void a() {
        }
    }
}
