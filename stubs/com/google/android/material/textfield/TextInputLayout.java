// Stand-in for the material library's TextInputLayout: a layout around an EditText with an end
// icon (endIconView) and that icon's tint (endIconTintList).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public ImageView endIconView;
    public ColorStateList endIconTintList;

    public TextInputLayout(Context context) {
        super(context);
    }

    public EditText getEditText() {
        // Only direct children are searched, so an EditText nested deeper gives null, whereas the
        // library returns the EditText it kept when the field was added.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** Applies the tint to the icon again, after the icon's state changed. */
    public void refreshIconDrawableState(ImageView icon, ColorStateList tint) {
        if (icon != null) {
            icon.setImageTintList(tint);
        }
    }
}
