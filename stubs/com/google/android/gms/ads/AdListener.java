// Stand-in for AdMob's ad listener (not served by Maven Central).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
