/*
 * Fills a year wheel with strings: generateAdapterValues builds eleven entries starting at the
 * current calendar year, and initDefault picks adapter entry 0, the first of them.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** This year and the ten after it. */
public class WheelYearPicker extends WheelPicker<String> {

    public WheelYearPicker(Context context) {
        super(context);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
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
        // Read from the device clock each time the values are generated.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            years.add(String.valueOf(year + i));
        }
        return years;
    }
}
