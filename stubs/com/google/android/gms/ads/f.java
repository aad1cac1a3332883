// Stand-in for the ads SDK (not available here): see README. An ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class f {

    final Map<String, Bundle> extras;

    private f(Map<String, Bundle> extras) {
        this.extras = extras;
    }

    public static class a_2 {

        private final Map<String, Bundle> extras = new LinkedHashMap<>();

        /** Network extras for one adapter. */
        public a_2 b(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter.getSimpleName(), networkExtras);
            return this;
        }

        public f c() {
            return new f(new LinkedHashMap<>(extras));
        }
    }
}
