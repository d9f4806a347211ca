/*
 * Builds the rows of a surah reading list, one per QurranDataModel, with the Arabic text, optional
 * Bengali translation and transliteration lines, and a bookmark toggle. Display settings come from
 * SharedPreferencesClass. Font style picks the Arabic typeface once in the constructor, while the
 * translation switches and font size are read again on every getView. Each row opens DBManager to
 * show whether its verse is bookmarked, and the icon's click handler opens it again to add or
 * remove the bookmark, closing it after each use.
 */
package com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvalix.bengalitranslation.bestinapp.DataBaseManager.DBManager;
import com.garvalix.bengalitranslation.bestinapp.DataModels.BookmarksListModel;
import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;
import com.garvalix.bengalitranslation.bestinapp.GlobalContrast;
import com.garvalix.bengalitranslation.bestinapp.R;
import com.garvalix.bengalitranslation.bestinapp.SharedPreferencesClass;

import java.util.ArrayList;
import java.util.List;

public class MySurahReadingAdapter extends BaseAdapter {
    Context mContext;
    private List<QurranDataModel> msurahlist;


    SharedPreferences preferences;
    boolean isBook;
    /**
     * Shared by getView and every click handler; each use opens it before a query and closes it
     * after.
     */
    DBManager mDbManager;
    List<BookmarksListModel> mBookmark_Datamodel_list = new ArrayList<>();
    SharedPreferencesClass mSharedPreferencesClass;


    Typeface myTypeface;

    public MySurahReadingAdapter(Context context, List<QurranDataModel> surahlist) {
        this.msurahlist = surahlist;
        this.mContext = context;
        mSharedPreferencesClass = new SharedPreferencesClass(context);
        // Stored font style 0, 1 or 2 selects one of three asset fonts; any other value leaves
        // myTypeface null.
        switch (mSharedPreferencesClass.getfontstyle()) {
            case 0:
                myTypeface = Typeface.createFromAsset(context.getAssets(), "quranic_Font.ttf");
                break;
            case 1:
                myTypeface = Typeface.createFromAsset(context.getAssets(), "noorehira.ttf");
                break;
            case 2:
                myTypeface = Typeface.createFromAsset(context.getAssets(), "font3.ttf");
                break;
        }
        mDbManager = new DBManager(context);


    }

    @Override
    public int getCount() {
        return msurahlist.size();
    }

    @Override
    public Object getItem(int pos) {
        return msurahlist.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each row is inflated fresh instead of reusing the passed view, so every visibility
        // change below starts from the layout's own defaults.
        View v = inflater.inflate(R.layout.surahcard_view_row, viewGroup, false);

        TextView tvArabic = (TextView) v.findViewById(R.id.tv_arabic);
        TextView tvUrdu = (TextView) v.findViewById(R.id.tv_urdu);
        TextView tvEnglish = (TextView) v.findViewById(R.id.tv_englsish);
        TextView tvBismillah = (TextView) v.findViewById(R.id.tv_Bismillah);
        LinearLayout llStarter = (LinearLayout) v.findViewById(R.id.ll_starter);
        ImageView img_fav = (ImageView) v.findViewById(R.id.img_fav);
        tvArabic.setTypeface(myTypeface);
        tvBismillah.setTypeface(myTypeface);
        int ayat_id = msurahlist.get(pos).getAyat_id();
        int surat_id = msurahlist.get(pos).getSurat_id();

        // The Bengali translation line stays hidden until switched on, because geturdutranslation
        // defaults to false. The transliteration line shows unless it is turned off.
        if (mSharedPreferencesClass.geturdutranslation()) {
            tvUrdu.setVisibility(View.VISIBLE);
        } else {
            tvUrdu.setVisibility(View.GONE);
        }
        if (mSharedPreferencesClass.getenglishtranslation()) {
            tvEnglish.setVisibility(View.VISIBLE);
        } else {
            tvEnglish.setVisibility(View.GONE);
        }


        tvUrdu.setText(msurahlist.get(pos).getTranslation_bengali());
        tvEnglish.setText(msurahlist.get(pos).getTransliteration());


        // Only the first row can carry the surah heading. An ayat_id of 0 marks a heading row: its
        // Arabic text is shown as a black 20sp title, with no bookmark icon or verse line.
        // Otherwise the first verse gets the bismillah_s header above it.
        if (pos == 0) {
            if (ayat_id == 0) {
                img_fav.setVisibility(View.GONE);
                tvArabic.setVisibility(View.GONE);
                tvBismillah.setTextColor(mContext.getResources().getColor(R.color.black));
                tvBismillah.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                tvBismillah.setText("" + msurahlist.get(pos).getArabic());

            } else {
                // Surah 9 has no Bismillah
                if (surat_id == 9) {
                    tvBismillah.setText("");
                } else {
                    String bismillah_s = "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650";
                    tvBismillah.setText(bismillah_s);
                }


            }
        } else {
            // Later rows hide the heading block and show the verse with its bookmark icon.
            img_fav.setVisibility(View.VISIBLE);
            tvArabic.setVisibility(View.VISIBLE);
            llStarter.setVisibility(View.GONE);
        }


        // Each row runs its own open, query and close cycle, so scrolling through 100 rows runs
        // 100 such cycles.
        mDbManager.open();
        isBook = mDbManager.check_exist_book(msurahlist.get(pos).getSurat_id(), msurahlist.get(pos).getAyat_id());
        if (isBook) {
            img_fav.setImageResource(R.drawable.fave_add);


        } else {
            img_fav.setImageResource(R.drawable.fav_normal);
        }
        mDbManager.close();


        tvArabic.setTextColor(mContext.getResources().getColor(R.color.black));


        tvArabic.setText(msurahlist.get(pos).getArabic());
        // The stored font size is an index into GlobalContrast.fontSize_A_small. The default 0
        // uses the first entry, and any stored index must stay within that array.
        tvArabic.setTextSize(GlobalContrast.fontSize_A_small[mSharedPreferencesClass.getfontsize()]);


        img_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is captured from getView, so the handler acts on the verse this row was
                // built for. It reads that verse's bookmark state afresh from the database rather
                // than relying on the icon.
                mDbManager.open();
                isBook = mDbManager.check_exist_book(msurahlist.get(pos).getSurat_id(), msurahlist.get(pos).getAyat_number());
                if (isBook) {
                    mDbManager.deleteOneBookmark(msurahlist.get(pos).getSurat_id(), msurahlist.get(pos).getAyat_number());

                    img_fav.setImageResource(R.drawable.fav_normal);
                } else {
                    // Only one bookmark is kept at a time
                    mDbManager.deleteAllBookmark();
                    // The row position is stored with the bookmark, alongside the surah id and
                    // ayat number.
                    mDbManager.addBookmark(msurahlist.get(pos).getSurat_id(), msurahlist.get(pos).getAyat_number(), pos);

                    img_fav.setImageResource(R.drawable.fave_add);
                }
                mDbManager.close();
            }
        });

        return v;

    }


}
