/*
 * Carries one verse record as package-private fields with public getters and setters that store
 * and return each value unchanged, with no validation and no value derived from another field.
 * Classes in the same package can also read and write the fields directly.
 */
package com.garvalix.bengalitranslation.bestinapp.DataModels;

public class QurranDataModel {

    /**
     * Fields here are never given a starting value, so an unset int reads as 0 and an unset String
     * as null, unlike the -1 defaults of the bookmark model.
     */
    int ayat_id;
    int surat_id;
    int ayat_number;
    String surat_name_urdu;
    String arabic;
    int totalaya;

    public String getTranslation_bengali() {
        return translation_bengali;
    }

    public void setTranslation_bengali(String translation_bengali) {
        this.translation_bengali = translation_bengali;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    /**
     * These fields are declared below the accessors that use them, which Java allows because field
     * position in a class body does not limit method access.
     */
    String translation_bengali;
    String transliteration;

    public int getTotalaya() {
        return totalaya;
    }

    public void setTotalaya(int totalaya) {
        this.totalaya = totalaya;
    }

    public int getAyat_id() {
        return ayat_id;
    }

    public void setAyat_id(int ayat_id) {
        this.ayat_id = ayat_id;
    }

    public int getSurat_id() {
        return surat_id;
    }

    public void setSurat_id(int surat_id) {
        this.surat_id = surat_id;
    }

    public int getAyat_number() {
        return ayat_number;
    }

    public void setAyat_number(int ayat_number) {
        this.ayat_number = ayat_number;
    }

    public String getSurat_name_urdu() {
        return surat_name_urdu;
    }

    public void setSurat_name_urdu(String surat_name_urdu) {
        this.surat_name_urdu = surat_name_urdu;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }
}
