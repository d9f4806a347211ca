/*
 * Opens one surah for reading. It reads the surah id, name and starting ayat from the launching
 * Intent, loads all rows of that surah from DBManager, and hands them to MySurahReadingAdapter in
 * a ListView. It also shows a banner ad, starts an interstitial through AdManager, and puts the
 * surah name in the toolbar in the quranic_Font.ttf typeface.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack.MySurahReadingAdapter;
import com.garvalix.bengalitranslation.bestinapp.DataBaseManager.DBManager;
import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;

import java.util.ArrayList;
import java.util.List;

public class ReadSurah_Activity extends AppCompatActivity
{
    ListView mySurahListView;
    private List<QurranDataModel> mDataModel_list = new ArrayList<>();
    MySurahReadingAdapter mySurahReadingAdapter;
    DBManager mDbManager;
    int surahid;
    String Surahname;
    private int totalaya;
    private int ayat_no;
    TextView titleText;
    private Typeface myTypeface;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_surah);
        myTypeface=Typeface.createFromAsset(getAssets(),"quranic_Font.ttf");

        AdManager.loadAdMobInterstitial(this);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mDbManager = new DBManager(this);

        if (getIntent().getExtras() != null)
        {
            // Extras are read only when "surahid" is present; otherwise surahid stays 0 and
            // Surahname stays null. A missing ayat_no or totalaya defaults to 1.
            if (getIntent().getExtras().containsKey("surahid"))
            {
                surahid = getIntent().getIntExtra("surahid", 1);
                Surahname = getIntent().getStringExtra("Surahname");
                ayat_no = getIntent().getIntExtra("ayat_no", 1);
                totalaya = getIntent().getIntExtra("totalaya", 1);

            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleText=( TextView) toolbar.findViewById(R.id.titleText);
        titleText.setText(Surahname);
        titleText.setTypeface(myTypeface);
        setSupportActionBar(toolbar);


        // The database is opened just for this one query and closed before the list is built.
        mDbManager.open();
        mDataModel_list = mDbManager.getSurahData(surahid);
        mDbManager.close();


        mySurahListView = (ListView) findViewById(R.id.myListView);

        mySurahReadingAdapter = new MySurahReadingAdapter(ReadSurah_Activity.this, mDataModel_list);
        mySurahListView.setAdapter(mySurahReadingAdapter);
        mySurahReadingAdapter.notifyDataSetChanged();

        // ayat_no is used as a list position and is not checked against the list size. A value of
        // 0, which the surah list screen sends, leaves the list at its top, while 5 jumps to the
        // sixth row.
        if (ayat_no != 0)
        {
            mySurahListView.setSelection(ayat_no);
        }


    }


    @Override
    protected void onResume()
    {
        super.onResume();

    }
}
