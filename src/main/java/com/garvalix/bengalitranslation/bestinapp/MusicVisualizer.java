package com.garvalix.bengalitranslation.bestinapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small view at the end of each surah row in single_item.
 */
public class MusicVisualizer extends View {

    public MusicVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
