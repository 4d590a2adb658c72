/*
 * A plain TextView for XML layouts. Inflation calls this two-argument constructor, which sets the
 * platform's default typeface.
 */
package com.talvavan.matka.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView in the app's normal face, for layouts. */
public class latonormal extends TextView {
    public latonormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT);
    }
}
