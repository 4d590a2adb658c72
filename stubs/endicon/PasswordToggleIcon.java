// Stand-in for the material library's password visibility end icon.
package endicon;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordToggleIcon extends EndIconHandler {
    public PasswordToggleIcon(TextInputLayout layout) {
        super(layout);
    }

    /** True when the field shows dots in place of its characters. */
    public static boolean isPasswordHidden(PasswordToggleIcon icon) {
        EditText et = icon.layout.getEditText();
        return et != null && et.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
