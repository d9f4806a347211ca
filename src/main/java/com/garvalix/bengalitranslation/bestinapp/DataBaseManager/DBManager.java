/*
 * Gives access to a prebuilt SQLite database named quran_bengali that is shipped in the assets and
 * copied to the app's database path. The expected order is: construct, call createDataBase to copy
 * the file if none can be opened, call open to set db, then run queries, then close. Surah and
 * ayah rows are read from tbl_bengaliquran, and bookmarks are read, added and deleted in
 * tbl_bookmarks by surah and ayah number. The query methods use db, so calling them before open
 * throws NullPointerException.
 */
package com.garvalix.bengalitranslation.bestinapp.DataBaseManager;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.garvalix.bengalitranslation.bestinapp.DataModels.BookmarksListModel;
import com.garvalix.bengalitranslation.bestinapp.DataModels.QurranDataModel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DBManager {
    /**
     * This one name serves both as the database file name and as the asset file name that
     * copyDataBase reads.
     */
    public static final String DATABASE_NAME = "quran_bengali";
    /**
     * The helper's onCreate and onUpgrade are empty, so the tables exist only because the asset
     * file is copied in; raising this number migrates nothing.
     */
    static final int DATABASE_VERSION = 1;
    final Context context;
    DatabaseHelper DBHelper;
    SQLiteDatabase db;

    public DBManager(Context ctx) {
        this.context = ctx;
        this.DBHelper = new DatabaseHelper(this.context);
    }

    /**
     * Returns this so a call can be chained, as in new DBManager(ctx).open().
     */
    public DBManager open() throws SQLException {
        this.db = this.DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        this.DBHelper.close();
    }

    /**
     * A file that opens at all is never replaced, so a changed asset is not copied over an
     * existing database.
     */
    public void createDataBase() throws IOException {
        if (!checkDataBase()) {
            // Lets the helper create the database file and its directory first, so the
            // FileOutputStream in copyDataBase has a place to write, then closes that handle so
            // none is left open on the file that the copy replaces.
            DBHelper.getReadableDatabase();
            DBHelper.close();
            try {
                copyDataBase();
            } catch (IOException e) {
                // The IOException is rethrown as an unchecked Error, so callers that catch
                // IOException will not see a failed copy.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Tests for the file by opening it read-only; any SQLiteException, including one from an
     * unreadable file, counts as missing, and createDataBase then overwrites the file.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(
                        context.getDatabasePath(DATABASE_NAME).getPath(), null,
                        SQLiteDatabase.OPEN_READONLY);
        }catch(SQLiteException e){            //do nothing - database does not exist
        }
        if(checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    /**
     * Streams the asset to the database path in 1024-byte chunks. The returned value is the last
     * read result, which is -1 once a normal copy ends, not the number of bytes copied.
     */
    public long copyDataBase() throws IOException {
        String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();
        InputStream myInput = context.getAssets().open(DATABASE_NAME);
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } finally {
            myOutput.close();
            myInput.close();
        }
        return length;
    }


    /**
     * Builds one model per surah with its id, name and ayah count. Rows with ayat_no 0 are left
     * out, so a surah with rows 0 through 7 gets totalayat 7, and a surah that has only a row 0 is
     * missing from the list. The result order is the order SQLite returns the groups in.
     */
    public List<QurranDataModel> getallSUrahNamedata() {
        List<QurranDataModel> arrayList = new ArrayList<>();
        Cursor res = db.rawQuery("SELECT surah_no,surah_name,Count(ayat_no) AS totalayat FROM tbl_bengaliquran  where ayat_no !=0 GROUP BY surah_no", null);
        if (res.moveToFirst()) {
            do {
                QurranDataModel surah = new QurranDataModel();
                int surat_id = res.getInt(0);
                String surat_name_urdu = res.getString(1);
                int totalayat = res.getInt(2);
                surah.setSurat_id(surat_id);
                surah.setSurat_name_urdu(surat_name_urdu);
                surah.setTotalaya(totalayat);
                arrayList.add(surah);
            } while (res.moveToNext());
        }
        res.close();
        return arrayList;
    }

    /**
     * Returns every row of the surah, including any ayat_no 0 row, in table order because there is
     * no ORDER BY; an unknown id gives an empty list.
     */
    public List<QurranDataModel> getSurahData(int surah_id) {
        List<QurranDataModel> arrayList = new ArrayList<>();
        // surah_id is an int, so only digits and a sign can enter the concatenated SQL.
        String selectQuery = "SELECT *  FROM tbl_bengaliquran  where surah_no ='" + surah_id + "'";
        Cursor res = db.rawQuery(selectQuery, null);
        if (res.moveToFirst()) {
            do {
                QurranDataModel ayat = new QurranDataModel();
                // The columns are read by position: column 0 is skipped, and column 2 fills both
                // the ayah number and the ayah id.
                ayat.setSurat_id(res.getInt(1));
                ayat.setAyat_number(res.getInt(2));
                ayat.setAyat_id(res.getInt(2));
                ayat.setArabic(res.getString(3));
                ayat.setTransliteration(res.getString(4));
                ayat.setSurat_name_urdu(res.getString(5));
                ayat.setTranslation_bengali(res.getString(6));
                arrayList.add(ayat);
            } while (res.moveToNext());
        }
        res.close();
        return arrayList;
    }

    /**
     * Every matching row is returned, so duplicates show up here as well; list_pos is not read,
     * unlike in getAllBookMarkData.
     */
    public List<BookmarksListModel> getbookmarkdata(int surah_no,int ayah_no) {
        List<BookmarksListModel> arrayList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM tbl_bookmarks WHERE   surah_no = '" + surah_no + "' and ayah_no = '" + ayah_no + "'";
        Cursor res = db.rawQuery(selectQuery, null);
        if (res.moveToFirst()) {
            do {
                BookmarksListModel bookmark = new BookmarksListModel();
                bookmark.setBookMarkId(res.getInt(0));
                bookmark.setSurahno(res.getInt(1));
                bookmark.setAyahNo(res.getInt(2));
                arrayList.add(bookmark);
            } while (res.moveToNext());
        }
        res.close();
        return arrayList;
    }

    public List<BookmarksListModel> getAllBookMarkData() {
        List<BookmarksListModel> arrayList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM tbl_bookmarks";
        Cursor res = db.rawQuery(selectQuery, null);
        if (res.moveToFirst()) {
            do {
                BookmarksListModel bookmark = new BookmarksListModel();
               bookmark.setBookMarkId(res.getInt(0));
                bookmark.setSurahno(res.getInt(1));
                bookmark.setAyahNo(res.getInt(2));
                // Reading by position requires the table's columns to be ordered id, surah_no,
                // ayah_no, list_pos.
                bookmark.setList_position(res.getInt(3));
                arrayList.add(bookmark);
            } while (res.moveToNext());
        }
        res.close();
        return arrayList;
    }

    /**
     * Returns true if at least one bookmark matches the pair; addBookmark does no such check, so
     * callers use this to avoid adding duplicate rows.
     */
    public boolean check_exist_book(int surah_no,int ayah_no){
        Cursor mCursor=null;
        String query="SELECT * FROM  tbl_bookmarks  WHERE   surah_no = '" + surah_no + "' and ayah_no = '" + ayah_no + "'";
        mCursor = db.rawQuery(query, null);
        if (mCursor.moveToFirst()) {
            mCursor.close();
            return true;
        }
        mCursor.close();
        return false;
    }

    /**
     * Deletes every row for the pair, so duplicate bookmarks are all removed together.
     */
    public void deleteOneBookmark( int surahNo,int ayahNo) {
        String DeleteQ = "delete from tbl_bookmarks where  surah_no='" + surahNo + "' and ayah_no ='"+ayahNo+"'";
        db.execSQL(DeleteQ);
    }

    public void deleteAllBookmark() {
        String DeleteQ = "delete from tbl_bookmarks";
        db.execSQL(DeleteQ);
    }

    /**
     * An SQLException from the insert is caught and dropped, so the method returns normally
     * whether or not a row was added.
     */
    public void addBookmark(int surah_no,int ayah_no,int list_pos) {
           try {
               String insertq="INSERT INTO tbl_bookmarks(surah_no,ayah_no,list_pos) VALUES('"+surah_no+"','"+ayah_no+"','"+list_pos+"')";
               db.execSQL(insertq);

        } catch (SQLException ex) {
        }
    }





    /**
     * Same column mapping as getSurahData, restricted to one ayah; the list is empty when no row
     * matches.
     */
    public List<QurranDataModel> getOneSurahData(int surah_id, int ayah_no) {
        List<QurranDataModel> arrayList = new ArrayList<>();
        String selectQuery = "SELECT *  FROM tbl_bengaliquran  where  surah_no = '" + surah_id + "' and ayat_no='" +ayah_no+"' ";
        Cursor res = db.rawQuery(selectQuery, null);
        if (res.moveToFirst()) {
            do {
                QurranDataModel ayat = new QurranDataModel();
                ayat.setSurat_id(res.getInt(1));
                ayat.setAyat_number(res.getInt(2));
                ayat.setAyat_id(res.getInt(2));
                ayat.setArabic(res.getString(3));
                ayat.setTransliteration(res.getString(4));
                ayat.setSurat_name_urdu(res.getString(5));
                ayat.setTranslation_bengali(res.getString(6));
                arrayList.add(ayat);
            } while (res.moveToNext());
        }
        res.close();
        return arrayList;
    }

    
    /**
     * The helper is used only to create the file location and to hand out connections; because
     * onCreate is empty, a database it creates has no tables until the asset is copied over it.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context,  DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }


        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
