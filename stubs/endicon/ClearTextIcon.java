// Stand-in for the material library's clear-text end icon.
package endicon;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearTextIcon extends EndIconHandler {
    public ClearTextIcon(TextInputLayout layout) {
        super(layout);
    }
}
