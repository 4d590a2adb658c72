// Stand-in for the material library's time picker: only its mode toggle button.
package com.google.android.material.datepicker;

import android.widget.Button;

public class k_2 {
    public Button t0;
}
