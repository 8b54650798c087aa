/*
 * A wheel of hour labels whose range follows isAmPm: "0" to "23", or "1" to "12". setIsAmPm
 * rebuilds the list. selectHour and getCurrentHour convert between a label and the hour of the
 * day, with the AM or PM half supplied by the caller.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** Hours 0 to 23, or 1 to 12 beside an AM/PM wheel. */
public class WheelHourPicker extends WheelPicker<String> {

    /**
     * Left at false until setIsAmPm is called. generateAdapterValues reads it during the super
     * constructor, so it has no initialiser.
     */
    private boolean isAmPm;

    public WheelHourPicker(Context context) {
        super(context);
    }

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
    }

    @Override
    protected String initDefault() {
        return adapter.getItem(0);
    }

    @Override
    protected List<String> generateAdapterValues(boolean recreate) {
        List<String> hours = new ArrayList<>();
        for (int hour = isAmPm ? 1 : 0; hour <= (isAmPm ? 12 : 23); hour++) {
            hours.add(String.valueOf(hour));
        }
        return hours;
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        // The rebuild keeps the position index, not the hour. For example, switching on AM/PM
        // while "13" (position 13) is showing clamps to position 11, which is "12".
        updateAdapter();
    }

    /** The hour of the day (0-23); with AM/PM, 12 counts as 0 and pm adds 12. */
    public int getCurrentHour(boolean pm) {
        int hour = Integer.parseInt(getCurrentItem());
        // With AM/PM on, label "12" with pm gives 12 % 12 + 12 = 12, label "12" with am gives 0,
        // and label "3" with pm gives 15.
        return isAmPm ? hour % 12 + (pm ? 12 : 0) : hour;
    }

    public void selectHour(int hourOfDay) {
        // Hours 0 and 12 both show "12", and hour 15 shows "3". The label is then found by its
        // text through setDefault, which also makes it the default value.
        int shown = isAmPm ? (hourOfDay % 12 == 0 ? 12 : hourOfDay % 12) : hourOfDay;
        setDefault(String.valueOf(shown));
    }
}
