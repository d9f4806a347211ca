/*
 * Serves as the hub screen: its two buttons open the surah list and the sajdah list, and four
 * controls read and write the reader settings kept in SharedPreferencesClass. Each control first
 * shows the stored value, then gets a listener that stores every change at once, so the next
 * reader picks it up. onResume opens the database, takes the first stored bookmark, looks up its
 * ayah row and shows it as a single-row list, then closes the database. The bookmark row's click
 * handler uses the two fields onResume fills, so a row can only be tapped after a bookmark was
 * found there.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;

import com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack.BookMarkAdapter;
import com.garvalix.bengalitranslation.bestinapp.DataBaseManager.DBManager;
import com.garvalix.bengalitranslation.bestinapp.DataModels.BookmarksListModel;
import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;

import java.util.List;

/**
 * Opens the surah and sajdah lists, shows the saved bookmark and holds the reader settings.
 */
public class DashBoardActivity extends AppCompatActivity
{
    /**
     * Created once in onCreate; opened and closed again on every onResume rather than held open.
     */
    private DBManager dbManager;
    SharedPreferencesClass mSharedPreferencesClass;
    ListView mBookmarkListView;
    /**
     * First record from getAllBookMarkData; its list position tells the reader where to scroll.
     */
    BookmarksListModel mBookmark;
    /**
     * Ayah row matching the bookmark's surah and ayah numbers; supplies the adapter's text and the
     * surah id and name for the reader intent.
     */
    QurranDataModel mBookmarkAyat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        dbManager = new DBManager(this);
        mSharedPreferencesClass = new SharedPreferencesClass(this);

        findViewById(R.id.btn_surah_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashBoardActivity.this, SurahName_Acitivity.class));
            }
        });
        findViewById(R.id.btn_sajdahs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashBoardActivity.this, Sajdahs_Activity.class));
            }
        });

        // Each control shows the stored value and stores a change at once.
        CheckBox cbTranslation = (CheckBox) findViewById(R.id.cb_translation);
        CheckBox cbTransliteration = (CheckBox) findViewById(R.id.cb_transliteration);
        // States are restored before the listeners are attached, so restoring them does not call
        // the setters.
        cbTranslation.setChecked(mSharedPreferencesClass.geturdutranslation());
        cbTransliteration.setChecked(mSharedPreferencesClass.getenglishtranslation());
        CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // One listener serves both boxes; any id other than cb_translation is treated as
                // the transliteration box.
                if (compoundButton.getId() == R.id.cb_translation) {
                    mSharedPreferencesClass.seturdu(b);
                } else {
                    mSharedPreferencesClass.setIsenglish(b);
                }
            }
        };
        cbTranslation.setOnCheckedChangeListener(checkListener);
        cbTransliteration.setOnCheckedChangeListener(checkListener);

        Spinner spFontSize = (Spinner) findViewById(R.id.sp_font_size);
        Spinner spFontStyle = (Spinner) findViewById(R.id.sp_font_style);
        // Stored values are spinner positions, not sizes: the size position indexes
        // GlobalContrast.fontSize_A_small, so position 2 means 30 sp in the reader.
        spFontSize.setSelection(mSharedPreferencesClass.getfontsize());
        spFontStyle.setSelection(mSharedPreferencesClass.getfontstyle());
        AdapterView.OnItemSelectedListener fontListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatches on the spinner's id, as the check listener does; any other id is
                // treated as the style spinner.
                if (adapterView.getId() == R.id.sp_font_size) {
                    mSharedPreferencesClass.setfontsize(i);
                } else {
                    mSharedPreferencesClass.setfontstle(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        spFontSize.setOnItemSelectedListener(fontListener);
        spFontStyle.setOnItemSelectedListener(fontListener);

        mBookmarkListView = (ListView) findViewById(R.id.lv_bookmark);
        mBookmarkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(DashBoardActivity.this, ReadSurah_Activity.class);
                // The list only has a row after onResume found a bookmark, so both fields are set
                // by the time a row can be tapped.
                intent.putExtra("surahid", mBookmarkAyat.getSurat_id());
                intent.putExtra("Surahname", mBookmarkAyat.getSurat_name_urdu());
                // The reader scrolls to the list position stored with the bookmark.
                intent.putExtra("ayat_no", mBookmark.getList_position());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reader may have changed the one bookmark, so it is read again each time.
        dbManager.open();
        List<BookmarksListModel> bookmarks = dbManager.getAllBookMarkData();
        if (bookmarks.isEmpty()) {
            // A null adapter empties the list, e.g. after the bookmark was removed in the reader.
            mBookmarkListView.setAdapter(null);
        } else {
            // Only the first stored bookmark is shown, even if more records exist.
            mBookmark = bookmarks.get(0);
            // Takes the first row of the lookup for the bookmark's surah and ayah numbers.
            mBookmarkAyat = dbManager.getOneSurahData(mBookmark.getSurahno(), mBookmark.getAyahNo()).get(0);
            mBookmarkListView.setAdapter(new BookMarkAdapter(this, mBookmarkAyat));
        }
        // Closed straight after reading, so the screen does not hold the database while idle.
        dbManager.close();
    }
}
