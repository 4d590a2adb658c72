/*
 * A bold TextView for XML layouts. Inflation calls this two-argument constructor, which swaps in
 * the platform's default bold typeface.
 */
package com.talvavan.matka.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView in the app's bold face, for layouts. */
public class latobold extends TextView {
    public latobold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
