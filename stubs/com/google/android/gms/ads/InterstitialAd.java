// Stand-in for AdMob's interstitial ad (not served by Maven Central): an ad service is not
// rebuilt, so loadAd serves no ad and the listener is never told that one loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
