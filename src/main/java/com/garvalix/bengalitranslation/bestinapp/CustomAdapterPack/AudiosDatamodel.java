/*
 * Plain holder for one audio URL string, set and read through a getter and setter pair.
 */
package com.garvalix.bengalitranslation.bestinapp.CustomAdapterPack;

public class AudiosDatamodel {
    String str_sudiourl;

    public String getStr_sudiourl() {
        return str_sudiourl;
    }

    public void setStr_sudiourl(String str_sudiourl) {
        this.str_sudiourl = str_sudiourl;
    }
}
