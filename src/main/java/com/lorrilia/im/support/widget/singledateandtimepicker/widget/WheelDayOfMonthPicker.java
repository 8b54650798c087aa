/*
 * A wheel of the numbers 1 to 31 as text, starting on "1". It does not depend on any month, so
 * every month shows 31 days.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** Days of the month, 1 to 31. */
public class WheelDayOfMonthPicker extends WheelPicker<String> {

    public WheelDayOfMonthPicker(Context context) {
        super(context);
    }

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
    }

    @Override
    protected String initDefault() {
        // Item 0 is "1".
        return adapter.getItem(0);
    }

    @Override
    protected List<String> generateAdapterValues(boolean recreate) {
        List<String> days = new ArrayList<>();
        // The list always has 31 fixed entries and recreate is ignored, so updateAdapter produces
        // the same list again.
        for (int day = 1; day <= 31; day++) {
            days.add(String.valueOf(day));
        }
        return days;
    }
}
