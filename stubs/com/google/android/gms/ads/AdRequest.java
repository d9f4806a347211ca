// Stand-in for AdMob's ad request (not served by Maven Central): it carries nothing, since the
// stand-in ad views serve no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
