/*
 * Shared check that an EditText holds nothing but whitespace.
 */
package util;

import android.widget.EditText;

public final class InputChecks {
    /** True when the field holds nothing but blanks. */
    public static boolean isEmpty(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }
}
