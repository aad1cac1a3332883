// Stand-in for the ads SDK (not available here): see README. A reward item.
package com.google.android.gms.ads.g0;

public class b_2 {

    private final int amount;
    private final String type;

    b_2(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return type;
    }
}
