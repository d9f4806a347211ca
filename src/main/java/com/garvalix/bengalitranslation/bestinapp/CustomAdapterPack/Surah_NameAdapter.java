/*
 * A list adapter that shows one row per QurranDataModel in the list given by the caller. Each
 * getView inflates a new single_item layout and fills it with the model's surah name and surah id,
 * both in a font loaded from the assets. getCount and getItem read the same list, so it must not
 * be null.
 */
package com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;
import com.garvalix.bengalitranslation.bestinapp.MusicVisualizer;
import com.garvalix.bengalitranslation.bestinapp.R;

import java.util.ArrayList;
import java.util.List;

public class Surah_NameAdapter extends BaseAdapter {
    /**
     * The empty list assigned here is always replaced by the constructor, which stores the
     * caller's list itself rather than a copy.
     */
    List<QurranDataModel> mQurranDataModelList = new ArrayList<>();
    Context mContext;
    private final Typeface myTypeface;

    public Surah_NameAdapter(Context context, List<QurranDataModel> mQurranDataModelList ) {
        this.mContext = context;
        this.mQurranDataModelList = mQurranDataModelList;

        // The font is created once and shared by all rows instead of being loaded again per row.
        myTypeface = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
    }

    @Override
    public int getCount() {
        return mQurranDataModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return mQurranDataModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No view recycling is done: a new row is inflated for every position, and parent is
        // passed only to supply layout parameters.
        View v = mInflater.inflate(R.layout.single_item, parent, false);
        TextView surahname = (TextView) v.findViewById(R.id.name_surhanname);
        TextView surahno = (TextView) v.findViewById(R.id.name_surahno);
        CardView cardView = (CardView) v.findViewById(R.id.card_view);
        MusicVisualizer visualizer = (MusicVisualizer) v.findViewById(R.id.visualizer);
        surahname.setText(mQurranDataModelList.get(position).getSurat_name_urdu());
        // The id is concatenated with an empty string to turn it into text, because
        // TextView.setText(int) would treat the number as a string resource id.
        surahno.setText(mQurranDataModelList.get(position).getSurat_id() + "");
        surahname.setTypeface(myTypeface);
        surahno.setTypeface(myTypeface);
        return v;
    }

}
