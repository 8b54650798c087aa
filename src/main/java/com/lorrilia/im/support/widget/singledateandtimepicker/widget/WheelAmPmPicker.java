/*
 * A two-item wheel of the default locale's AM and PM strings, where position 0 is AM and position
 * 1 is PM; isPm and selectPm work by position only.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;

/** The locale's AM and PM. */
public class WheelAmPmPicker extends WheelPicker<String> {

    public WheelAmPmPicker(Context context) {
        super(context);
    }

    public WheelAmPmPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
    }

    @Override
    protected String initDefault() {
        // Position 0, the AM string, is the one shown first.
        return adapter.getItem(0);
    }

    @Override
    protected List<String> generateAdapterValues(boolean recreate) {
        // getAmPmStrings gives AM then PM, which is the order isPm and selectPm rely on.
        return Arrays.asList(DateFormatSymbols.getInstance().getAmPmStrings());
    }

    public boolean isPm() {
        return getCurrentItemPosition() == 1;
    }

    public void selectPm(boolean pm) {
        selectItem(pm ? 1 : 0);
    }
}
