/*
 * A wheel of the default locale's month names, January first.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;

/** The twelve month names of the locale. */
public class WheelMonthPicker extends WheelPicker<String> {

    public WheelMonthPicker(Context context) {
        super(context);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
    }

    @Override
    protected String initDefault() {
        // Item 0, the first month, is the one shown first.
        return adapter.getItem(0);
    }

    @Override
    protected List<String> generateAdapterValues(boolean recreate) {
        // getMonths returns thirteen entries, the last for a thirteenth month that is usually
        // empty, so subList keeps only the first twelve.
        return Arrays.asList(DateFormatSymbols.getInstance().getMonths()).subList(0, 12);
    }
}
