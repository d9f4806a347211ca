/*
 * Shows a single bookmarked verse as a one-row list. The constructor wraps the given
 * QurranDataModel in a fresh list, so getCount returns 1. For position 0, getView inflates
 * book_mark_item, fills it from that model and applies the font loaded from the font1.ttf asset.
 */
package com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;
import com.garvalix.bengalitranslation.bestinapp.R;

import java.util.ArrayList;
import java.util.List;

public class BookMarkAdapter extends BaseAdapter {
    List<QurranDataModel> qurranDataModels;
    Context context;
    private final Typeface myTypeface;
    SharedPreferences preferences;
    int userId;
    int pos=0;
    /**
     * The typeface is created once here, and getView reuses it for every row it inflates.
     */
    public BookMarkAdapter(Context context, QurranDataModel markDataModel) {
        this.context = context;
        qurranDataModels = new ArrayList<>();
        qurranDataModels.add(markDataModel);
        myTypeface = Typeface.createFromAsset(this.context.getAssets(), "font1.ttf");

    }

    @Override
    public int getCount() {
        return qurranDataModels.size();
    }

    @Override
    public Object getItem(int i) {
        return qurranDataModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused.
        View v = inflater.inflate(R.layout.book_mark_item, parent, false);
        TextView parahNumber = (TextView) v.findViewById(R.id.tv_parah_name);
        TextView surahName = (TextView) v.findViewById(R.id.tv_surah_name);
        parahNumber.setText(qurranDataModels.get(i).getSurat_name_urdu());
        parahNumber.setVisibility(View.GONE);
        // Row text is the surah name, then the ayat number wrapped between two fixed Unicode
        // characters with two spaces around each. For example, ayat 255 appears as the name, the
        // first character, 255 and then the second character.
        surahName.setText(qurranDataModels.get(i).getSurat_name_urdu() + "  \ufd3f  " + qurranDataModels.get(i).getAyat_number() + "  \ufd3e  ");
        surahName.setTypeface(myTypeface);
        parahNumber.setTypeface(myTypeface);

        return v;
    }

    /**
     * Loads the "userId" integer from the default shared preferences into userId, falling back to
     * 0 when nothing is stored.
     */
    public void getSharePref() {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        userId = preferences.getInt("userId", 0);
    }
}
