// Stand-in for Google Mobile Ads' AdMob adapter: only the class that keys an AdRequest's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
