/*
 * Checks under Robolectric that Bindings.setFont gives a TextView the very Typeface object
 * FontCache holds for the requested name.
 */
package com.dorsario.mp3cutter.support;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void setFontAppliesTheCachedTypeface() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        Bindings.setFont(textView, "serif");
        assertSame(FontCache.getInstance().get("serif"), textView.getTypeface());
        // A different family must not give the same object, which shows the match above depends on
        // the requested name.
        assertNotSame(FontCache.getInstance().get("monospace"), textView.getTypeface());
    }
}
