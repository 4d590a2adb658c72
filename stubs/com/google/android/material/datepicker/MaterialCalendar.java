// Stand-in for the material library's date picker calendar: calendarSelector is the selector
// mode it shows.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector;

    public void setSelector(int mode) {
        calendarSelector = mode;
    }
}
