// Stand-in for the ads SDK (not available here): see README. A native ad's media content.
package com.google.android.gms.ads;

public class MediaContent {

    private final w videoController = new w();

    public w getVideoController() {
        return videoController;
    }
}
