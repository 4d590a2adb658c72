// Stand-in for the material library's time picker: only its mode toggle button.
package com.google.android.material.timepicker;

import android.widget.Button;

public class MaterialTimePicker {
    public Button modeButton;
}
