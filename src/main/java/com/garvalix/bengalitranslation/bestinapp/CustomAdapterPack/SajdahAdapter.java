/*
 * A list adapter that shows a fixed table of entries built from three parallel arrays, one row per
 * index. Each row gets its own inflated book_mark_item view, with the parah text in one label and
 * the surah name plus its ayah number in the other, both drawn in a font loaded from the app's
 * assets.
 */
package com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvalix.bengalitranslation.bestinapp.R;

public class SajdahAdapter extends BaseAdapter {
    String[] surahNamesinarabic ={"سورة الأعراف", "سورة الرعد", "سورة النحل", "سورة بنی اسراءیل",
            "سورة مريم", "سورة الحج", "سورة الحج", "سورة الفرقان", "سورة النمل",
            "سورة السجدة", "سورة حم", "سورة النجم","سورة الانشقاق","سورة العلق"};
    String[] ParahNamesinarabic = {"قَالَ الْمَلَأُ", "وَمَا أُبَرِّئُ", "رُبَمَا",
            "سُبْحَانَ الَّذِي", "قَالَ أَلَمْ", "اقْتَرَبَ", "اقْتَرَبَ", "وَقَالَ الَّذِينَ",
            "وَقَالَ الَّذِينَ", "اتْلُ مَا أُوحِيَ", "فَمَنْ أَظْلَمُ", "قَالَ فَمَا خَطْبُكُمْ",
            "عَمَّ يَتَسَاءَلُونَ", "عَمَّ يَتَسَاءَلُونَ"};
    /**
     * Each of the three arrays holds 14 entries, and index i of each one describes the same row;
     * getCount reads only surahNamesinarabic, so the arrays must stay the same length or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    int[] ayahNo={206,15,50,109,58,18,77,60,26,15,38,62,21,19};
    Context context;
    private final Typeface myTypeface;
    public SajdahAdapter(Context context){
        this.context=context;
        // The font is loaded once per adapter and then reused for every row, so the asset is not
        // read again on each getView call.
        myTypeface = Typeface.createFromAsset(this.context.getAssets(), "font1.ttf");
    }

    @Override
    public int getCount() {
        return surahNamesinarabic.length;
    }

    @Override
    public Object getItem(int position) {
        // Only the surah name string is returned; the parah text and ayah number for that position
        // are not part of the item.
        return surahNamesinarabic[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates a new row; attachToRoot is false because
        // the ListView adds the returned view itself.
        View v = mInflater.inflate(R.layout.book_mark_item, parent, false);
        TextView tv_pare_name = (TextView) v.findViewById(R.id.tv_parah_name);
        TextView tv_surah_name = (TextView) v.findViewById(R.id.tv_surah_name);
        tv_pare_name.setText(ParahNamesinarabic[position]);
        // For position 0 this produces the marker, the first surah name, and then 206 between the
        // ornate brackets.
        tv_surah_name.setText("۩ "+surahNamesinarabic[position]+"  ﴿  " +ayahNo[position]+"  ﴾  ");
        tv_surah_name.setTypeface(myTypeface);
        tv_pare_name.setTypeface(myTypeface);
        return v;
    }
}
