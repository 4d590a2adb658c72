// Stand-in for the material library's dropdown end icon.
package endicon;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class DropdownIcon extends EndIconHandler {
    public DropdownIcon(TextInputLayout layout) {
        super(layout);
    }

    /** Shows the dropdown list when hidden and hides it when shown. */
    public static void toggleDropdown(DropdownIcon icon, AutoCompleteTextView view) {
        if (view == null) {
            return;
        }
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
