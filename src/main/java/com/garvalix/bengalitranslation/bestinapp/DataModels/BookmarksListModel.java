/*
 * Holds one bookmark as four mutable int fields, each with a getter and a setter that store and
 * return the value unchanged, with no validation and no link between fields.
 */
package com.garvalix.bengalitranslation.bestinapp.DataModels;

public class BookmarksListModel {


    /**
     * Every field starts at -1, so a getter called before its setter returns -1 rather than Java's
     * default 0.
     */
    private int bookMarkId = -1;
    private int surahno = -1;
    private int AyahNo = -1;
    private int list_position =-1;

    public int getList_position() {
        return list_position;
    }

    public void setList_position(int list_position) {
        this.list_position = list_position;
    }

    public int getBookMarkId() {
        return bookMarkId;
    }

    public void setBookMarkId(int bookMarkId) {
        this.bookMarkId = bookMarkId;
    }

    public int getSurahno() {
        return surahno;
    }

    public void setSurahno(int surahno) {
        this.surahno = surahno;
    }

    public int getAyahNo() {
        return AyahNo;
    }

    public void setAyahNo(int ayahNo) {
        AyahNo = ayahNo;
    }
}
