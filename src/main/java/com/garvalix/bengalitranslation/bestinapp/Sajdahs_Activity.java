/*
 * Shows the sajdah list screen. It sets up the toolbar, a banner ad and an interstitial through
 * AdManager, then fills the bookMarkView ListView with a SajdahAdapter.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack.SajdahAdapter;

public class Sajdahs_Activity extends AppCompatActivity {

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sajdahs);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        AdManager.loadAdMobInterstitial(this);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mListView = (ListView) findViewById(R.id.bookMarkView);

        // SajdahAdapter gets only this Activity as its context and no data list, so the rows it
        // shows come from the adapter itself.
        SajdahAdapter sajdahAdapter = new SajdahAdapter(this);
        mListView.setAdapter(sajdahAdapter);
        sajdahAdapter.notifyDataSetChanged();

    }
}
