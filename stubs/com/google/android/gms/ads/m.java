// Stand-in for the ads SDK (not available here): see README. A load error.
package com.google.android.gms.ads;

public class m extends a_2 {

    public m(int code, String message) {
        super(code, message);
    }
}
