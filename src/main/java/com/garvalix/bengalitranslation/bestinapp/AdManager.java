/*
 * Creates an interstitial ad whose unit id comes from the string resources and starts loading it;
 * the ad shows itself as soon as loading finishes, not at a moment the caller picks.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests a full-screen interstitial ad and shows it once it has loaded.
 */
public class AdManager {

    public static void loadAdMobInterstitial(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show is called only from this callback, so it runs only after a load has
                // finished.
                interstitialAd.show();
            }
        });
        // The listener is attached before loading starts, so a finished load always has a callback
        // to reach.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
