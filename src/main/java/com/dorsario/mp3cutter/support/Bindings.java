/*
 * Lets layout XML set a TextView's typeface by name through the "font" binding attribute, using
 * the shared FontCache instance.
 */
package com.dorsario.mp3cutter.support;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

public class Bindings {

    @BindingAdapter("bind:font")
    public static void setFont(TextView textView, String font) {
        Typeface typeface = FontCache.getInstance().get(font);
        textView.setTypeface(typeface);
    }
}
