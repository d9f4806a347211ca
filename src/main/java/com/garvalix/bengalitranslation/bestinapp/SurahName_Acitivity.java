/*
 * Lists all surahs. It loads every surah name row from DBManager once in onCreate and shows them
 * through Surah_NameAdapter. A tap starts ReadSurah_Activity for the chosen surah. A banner ad and
 * an AdManager interstitial are started alongside.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack.Surah_NameAdapter;
import com.garvalix.bengalitranslation.bestinapp.DataBaseManager.DBManager;
import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;

import java.util.ArrayList;
import java.util.List;

public class SurahName_Acitivity extends AppCompatActivity
{
    private DBManager dbManager;
    List<QurranDataModel> mQurranDataModelList = new ArrayList<>();
    ListView mListView;
    Surah_NameAdapter mSurah_nameAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager.loadAdMobInterstitial(this);

        setContentView(R.layout.activity_surah_name);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        dbManager = new DBManager(this);

        mListView = (ListView) findViewById(R.id.lv_surahname);

        // The list is fetched only here, so it is not refreshed when the screen comes back to the
        // front.
        dbManager.open();
        mQurranDataModelList = dbManager.getallSUrahNamedata();
        dbManager.close();


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mSurah_nameAdapter = new Surah_NameAdapter(this, mQurranDataModelList);
        mListView.setAdapter(mSurah_nameAdapter);
        mSurah_nameAdapter.notifyDataSetChanged();

// Tap position i indexes mQurranDataModelList directly, so the adapter must show this same list in
// the same order.
mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {



        Intent intent=new Intent(SurahName_Acitivity.this,ReadSurah_Activity.class);
        // These keys must match the "surahid" and "Surahname" keys that ReadSurah_Activity reads;
        // without "surahid" it would leave its surah id at 0.
        intent.putExtra("surahid",mQurranDataModelList.get(i).getSurat_id());
        intent.putExtra("Surahname",mQurranDataModelList.get(i).getSurat_name_urdu());
        // An ayat_no of 0 tells ReadSurah_Activity not to scroll. totalaya is not sent, so it
        // falls back to 1 there.
        intent.putExtra("ayat_no",0);
        startActivity(intent);

    }
});


    }
}
