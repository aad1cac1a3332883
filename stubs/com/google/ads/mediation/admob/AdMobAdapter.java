// Stand-in for the ads SDK (not available here): see README. The mediation adapter whose class keys a request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
