/*
 * Wraps the private "settingPref" preferences file that holds the reader's display settings:
 * translation switches, a font size index and a font style index. One Editor is created in the
 * constructor and reused. Every setter commits at once, so the next getter reads the value just
 * written.
 */
package com.garvalix.bengalitranslation.bestinapp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesClass {
    String pref = "settingPref";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context context;

    public SharedPreferencesClass(Context context) {
        this.context = context;
        sharedPreferences = this.context.getSharedPreferences(pref, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setIsenglish(boolean value) {
        editor.putBoolean("english", value);
        editor.commit();
    }

    public boolean getenglishtranslation() {
        // Defaults differ by key: English transliteration is on until set, and the other switches
        // and indexes start off or at 0.
        return sharedPreferences.getBoolean("english", true);
    }

    public void seturdu(boolean value) {
        editor.putBoolean("urdu", value);
        editor.commit();
    }

    public boolean geturdutranslation() {
        return sharedPreferences.getBoolean("urdu", false);
    }

    public void setromanurdu(boolean value) {
        editor.putBoolean("romainurdu", value);
        editor.commit();
    }

    public boolean getromain() {
        return sharedPreferences.getBoolean("romainurdu", false);
    }

    public void setfontsize(int value) {
        editor.putInt("fontsize", value);
        editor.commit();
    }

    public int getfontsize() {
        return sharedPreferences.getInt("fontsize", 0);
    }

    public void setfontstle(int value) {
        // Keys such as "fontsyle" and "romainurdu" are spelled as stored. Each getter and setter
        // pair must use the same string, or saved values will not be found.
        editor.putInt("fontsyle", value);
        editor.commit();
    }

    public int getfontstyle() {
        return sharedPreferences.getInt("fontsyle", 0);
    }


}
