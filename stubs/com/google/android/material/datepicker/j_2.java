// Stand-in for the material library's date picker: X is the selector mode it shows.
package com.google.android.material.datepicker;

public class j_2 {
    public int X;

    public void C(int mode) {
        X = mode;
    }
}
