package com.garvalix.bengalitranslation.bestinapp;

/**
 * Values shared by the screens.
 */
public class GlobalContrast {
    /**
     * Arabic text sizes in sp, indexed by SharedPreferencesClass.getfontsize(). The dashboard's
     * font_sizes array labels them in the same order.
     */
    public static final float[] fontSize_A_small = {22f, 26f, 30f, 34f};
}
