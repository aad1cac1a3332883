// Stand-in for the ads SDK (not available here): see README. The request configuration builder.
package com.google.android.gms.ads;

import java.util.List;

public class t {

    public static class a_2 {

        private List<String> testDeviceIds;

        public a_2 b(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }
    }
}
