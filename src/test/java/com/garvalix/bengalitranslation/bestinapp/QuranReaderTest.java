/*
 * Drives the real screens under Robolectric, starting each test from the manifest's launcher,
 * exactly as a user would open them. launch() opens the launcher activity, checks that Back is
 * swallowed, waits up to about five seconds for it to finish on its own, and returns the intent it
 * started. The other helpers turn that intent, or whatever a click starts, into a set-up activity,
 * build list rows straight from adapters, and read the bookmark table through DBManager. Bookmarks
 * and settings persist between steps of a test, so the assertions depend on the order of the
 * clicks.
 */
package com.garvalix.bengalitranslation.bestinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack.MySurahReadingAdapter;
import com.garvalix.bengalitranslation.bestinapp.DataBaseManager.DBManager;
import com.garvalix.bengalitranslation.bestinapp.DataModels.BookmarksListModel;
import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;
import com.google.android.gms.ads.AdView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

/**
 * Each test starts from the manifest's launcher and follows the screens as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranReaderTest {

    /**
     * Application context, used to resolve the launcher intent and to build DBManager instances
     * outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Launches the app's launcher activity and returns the intent it starts once it finishes. */
    private Intent launch() throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launcher);
        // Back must be consumed (true) without finishing the launcher screen, so Back cannot cut
        // the launch short.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds, for the screen to finish by
        // itself.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // only newer starts.
        return shadowOf(splash).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must name an explicit
        // activity; setup() runs it through create, start and resume and makes it visible.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private DashBoardActivity dashboard() throws Exception {
        return open(launch());
    }

    /** Clicks a view and opens the activity that the click started. */
    private static <T extends Activity> T clickOpens(Activity from, View view) throws Exception {
        // The click must call startActivity; otherwise no intent is queued and open has nothing to
        // build.
        view.performClick();
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static <T extends Activity> T tapRow(Activity from, ListView list, int position) throws Exception {
        // Passes no view and uses the position as the id, which the item click listeners here
        // need.
        list.performItemClick(null, position, position);
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // Builds a fresh row from the adapter rather than reading an on-screen child, so any
        // position, such as row 40, can be checked whether laid out or not.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ReadSurah_Activity openSurah(DashBoardActivity dashboard, int position) throws Exception {
        // Always goes through the dashboard's button, so the reader is started with the intent the
        // surah list builds.
        SurahName_Acitivity surahs = clickOpens(dashboard, dashboard.findViewById(R.id.btn_surah_list));
        return tapRow(surahs, (ListView) surahs.findViewById(R.id.lv_surahname), position);
    }

    private List<BookmarksListModel> bookmarks() {
        // Uses its own connection and closes it, so the counts reflect what the screens wrote.
        DBManager db = new DBManager(context).open();
        List<BookmarksListModel> list = db.getAllBookMarkData();
        db.close();
        return list;
    }

    @Test
    public void launchCopiesTheDatabaseOnceAndOpensTheDashboard() throws Exception {
        Intent next = launch();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        DBManager db = new DBManager(context).open();
        // The launched database holds five surahs, matching the five rows the surah list shows.
        assertEquals(5, db.getallSUrahNamedata().size());
        // This bookmark must survive the second launch: a count of 1 afterwards shows launching
        // does not replace existing data.
        db.addBookmark(112, 2, 1);
        db.close();

        launch();
        assertEquals(1, bookmarks().size());
    }

    @Test
    public void surahListOpensTheReaderOnTheTappedSurahAtTheTop() throws Exception {
        DashBoardActivity dashboard = dashboard();
        SurahName_Acitivity surahs = clickOpens(dashboard, dashboard.findViewById(R.id.btn_surah_list));
        ListView list = (ListView) surahs.findViewById(R.id.lv_surahname);
        assertEquals(5, list.getAdapter().getCount());
        View first = row(surahs, R.id.lv_surahname, 0);
        assertEquals("1", text(first, R.id.name_surahno));
        assertEquals("الفاتحة", text(first, R.id.name_surhanname));
        assertTrue(first.findViewById(R.id.visualizer) instanceof MusicVisualizer);

        // Position 3 is the fourth row, the surah the reader titles الفلق, with five rows.
        ReadSurah_Activity reader = tapRow(surahs, list, 3);
        assertEquals("الفلق", ((TextView) reader.findViewById(R.id.titleText)).getText().toString());
        assertEquals(5, ((ListView) reader.findViewById(R.id.myListView)).getAdapter().getCount());
        // The surah list passes ayat_no 0, so the reader opens at its top row.
        assertEquals(0, reader.getIntent().getIntExtra("ayat_no", -1));
    }

    @Test
    public void readerRowsFollowTheDefaultSettingsAndTheBismillahRule() throws Exception {
        DashBoardActivity dashboard = dashboard();
        ReadSurah_Activity fatiha = openSurah(dashboard, 0);
        View first = row(fatiha, R.id.myListView, 0);
        // Only the leading characters of the first row's bismillah line are compared.
        assertTrue(text(first, R.id.tv_Bismillah).startsWith("\u0628\u0650\u0633\u0652\u0645\u0650"));
        // Defaults: tv_urdu hidden, tv_englsish shown and Arabic at size index 0.
        assertEquals(View.GONE, first.findViewById(R.id.tv_urdu).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_englsish).getVisibility());
        // getTextSize returns pixels; comparing it with an sp value holds at Robolectric's default
        // mdpi density.
        assertEquals(GlobalContrast.fontSize_A_small[0], ((TextView) first.findViewById(R.id.tv_arabic)).getTextSize(), 0.01f);
        // The starter block appears on the first row only.
        assertEquals(View.GONE, row(fatiha, R.id.myListView, 1).findViewById(R.id.ll_starter).getVisibility());

        ReadSurah_Activity tawbah = openSurah(dashboard, 1);
        // The surah at list position 1 gets an empty bismillah line.
        assertEquals("", text(row(tawbah, R.id.myListView, 0), R.id.tv_Bismillah));
    }

    @Test
    public void firstRowWithAyatIdZeroIsAHeading() throws Exception {
        // launch() runs only for what it prepares; its returned intent is not used.
        launch();
        QurranDataModel heading = new QurranDataModel();
        heading.setSurat_id(1);
        heading.setArabic("heading");
        ListView list = new ListView(context);
        // The ayat id is never set, so it keeps its default; the adapter draws such a first row as
        // a heading, with the Arabic text moved to tv_Bismillah and no bookmark icon.
        View v = new MySurahReadingAdapter(context, Collections.singletonList(heading)).getView(0, null, list);
        assertEquals(View.GONE, v.findViewById(R.id.tv_arabic).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.img_fav).getVisibility());
        assertEquals("heading", text(v, R.id.tv_Bismillah));
    }

    @Test
    public void bookmarkIconAddsReplacesAndRemovesTheOneBookmark() throws Exception {
        DashBoardActivity dashboard = dashboard();
        ReadSurah_Activity reader = openSurah(dashboard, 2);
        View third = row(reader, R.id.myListView, 2);
        ImageView icon = (ImageView) third.findViewById(R.id.img_fav);
        // Icons are identified by the drawable resource they were created from.
        assertEquals(R.drawable.fav_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());

        icon.performClick();
        assertEquals(R.drawable.fave_add, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // A freshly built row 2 also shows fave_add, so the click is remembered and not only
        // drawn.
        assertEquals(R.drawable.fave_add, shadowOf(((ImageView) row(reader, R.id.myListView, 2)
                .findViewById(R.id.img_fav)).getDrawable()).getCreatedFromResId());
        // Bookmarking row 1 replaces row 2's bookmark: one record remains, storing ayah 2 and list
        // position 1 separately.
        row(reader, R.id.myListView, 1).findViewById(R.id.img_fav).performClick();
        List<BookmarksListModel> saved = bookmarks();
        assertEquals(1, saved.size());
        assertEquals(112, saved.get(0).getSurahno());
        assertEquals(2, saved.get(0).getAyahNo());
        assertEquals(1, saved.get(0).getList_position());

        View second = row(reader, R.id.myListView, 1);
        // Clicking the bookmarked row again removes the record and restores the normal icon.
        second.findViewById(R.id.img_fav).performClick();
        assertEquals(R.drawable.fav_normal, shadowOf(((ImageView) second.findViewById(R.id.img_fav)).getDrawable()).getCreatedFromResId());
        assertTrue(bookmarks().isEmpty());
    }

    @Test
    public void dashboardListsTheBookmarkAndOpensTheReaderAtIt() throws Exception {
        // The controller is kept so the dashboard can be paused and resumed later, which reruns
        // onResume.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class, launch()).setup();
        DashBoardActivity dashboard = controller.get();
        ListView list = (ListView) dashboard.findViewById(R.id.lv_bookmark);
        // With no bookmark, onResume leaves the list with a null adapter.
        assertNull(list.getAdapter());

        ReadSurah_Activity reader = openSurah(dashboard, 1);
        // Row 40 of surah position 1 is bookmarked; the dashboard then shows it as ayah 41.
        row(reader, R.id.myListView, 40).findViewById(R.id.img_fav).performClick();
        controller.pause().resume();
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        // The row text must start with the surah name and contain 41 as a whole number.
        assertTrue(text(adapter.getView(0, null, list), R.id.tv_surah_name).matches("التوبة.*\\b41\\b.*"));

        // A tap leaves the window in touch mode, as on a device.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ReadSurah_Activity atBookmark = tapRow(dashboard, list, 0);
        assertEquals("التوبة", ((TextView) atBookmark.findViewById(R.id.titleText)).getText().toString());
        // The reader scrolls to stored list position 40, not to ayah number 41.
        assertEquals(40, ((ListView) atBookmark.findViewById(R.id.myListView)).getFirstVisiblePosition());
    }

    @Test
    public void sajdahListShowsItsFourteenPlaces() throws Exception {
        DashBoardActivity dashboard = dashboard();
        Sajdahs_Activity sajdahs = clickOpens(dashboard, dashboard.findViewById(R.id.btn_sajdahs));
        assertEquals(14, ((ListView) sajdahs.findViewById(R.id.bookMarkView)).getAdapter().getCount());
        // The first row's text must include 206.
        assertTrue(text(row(sajdahs, R.id.bookMarkView, 0), R.id.tv_surah_name).contains("206"));
    }

    @Test
    public void settingsOnTheDashboardShowInTheNextReader() throws Exception {
        DashBoardActivity dashboard = dashboard();
        ((CheckBox) dashboard.findViewById(R.id.cb_translation)).performClick();
        ((CheckBox) dashboard.findViewById(R.id.cb_transliteration)).performClick();
        ((Spinner) dashboard.findViewById(R.id.sp_font_size)).setSelection(2);
        ((Spinner) dashboard.findViewById(R.id.sp_font_style)).setSelection(1);
        // Idling the main looper runs any callbacks the selections posted before the reader is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();

        // Surah position 4's first row must show all four changed settings.
        View first = row(openSurah(dashboard, 4), R.id.myListView, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_urdu).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_englsish).getVisibility());
        // Size position 2 is 30 sp.
        assertEquals(GlobalContrast.fontSize_A_small[2], ((TextView) first.findViewById(R.id.tv_arabic)).getTextSize(), 0.01f);

        // A new dashboard must restore each control from the stored values.
        DashBoardActivity again = open(new Intent(context, DashBoardActivity.class));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_translation)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_transliteration)).isChecked());
        assertEquals(2, ((Spinner) again.findViewById(R.id.sp_font_size)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) again.findViewById(R.id.sp_font_style)).getSelectedItemPosition());

        ((CheckBox) again.findViewById(R.id.cb_translation)).performClick();
        // Unchecking on the new dashboard is stored at once and hides tv_urdu in the next reader.
        assertEquals(View.GONE, row(openSurah(again, 4), R.id.myListView, 0).findViewById(R.id.tv_urdu).getVisibility());
    }

    @Test
    public void adScreensRunAgainstTheStandIn() throws Exception {
        DashBoardActivity dashboard = dashboard();
        Activity[] screens = {clickOpens(dashboard, dashboard.findViewById(R.id.btn_sajdahs)),
                clickOpens(dashboard, dashboard.findViewById(R.id.btn_surah_list)), openSurah(dashboard, 0)};
        for (Activity screen : screens) {
            // Only the inflated view type is checked on each of the three screens, not any ad
            // content.
            assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
        }
    }

    @Test
    public void unknownSurahGivesAnEmptyReader() throws Exception {
        launch();
        // Surah id 999 matches no rows, so the reader gets an empty list instead of failing.
        Intent intent = new Intent(context, ReadSurah_Activity.class).putExtra("surahid", 999);
        ReadSurah_Activity reader = open(intent);
        assertEquals(0, ((ListView) reader.findViewById(R.id.myListView)).getAdapter().getCount());
    }
}
