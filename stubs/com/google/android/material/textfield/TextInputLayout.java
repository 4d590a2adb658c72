// Stand-in for the material library's TextInputLayout: a layout around an EditText with an end
// icon (j0) and that icon's tint (l0).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public ImageView j0;
    public ColorStateList l0;

    public TextInputLayout(Context context) {
        super(context);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** Applies the tint to the icon again, after the icon's state changed. */
    public void k(ImageView icon, ColorStateList tint) {
        if (icon != null) {
            icon.setImageTintList(tint);
        }
    }
}
