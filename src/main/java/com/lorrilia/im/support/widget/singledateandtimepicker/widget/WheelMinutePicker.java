/*
 * A wheel of six minute labels, "00" to "50", in steps of STEP_MINUTES. getCurrentMinute parses
 * the label back to a number, and selectMinute rounds a minute down to its step by position.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** Minutes in steps of ten ("00" to "50"), the steps reservation times come in. */
public class WheelMinutePicker extends WheelPicker<String> {

    /**
     * The step both builds the labels and maps a minute to its position, so the two stay aligned.
     */
    public static final int STEP_MINUTES = 10;

    public WheelMinutePicker(Context context) {
        super(context);
    }

    public WheelMinutePicker(Context context, AttributeSet attrs) {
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
        List<String> minutes = new ArrayList<>();
        for (int minute = 0; minute < 60; minute += STEP_MINUTES) {
            // %02d pads to two digits, so 0 shows as "00"; String.format uses the default locale.
            minutes.add(String.format("%02d", minute));
        }
        return minutes;
    }

    public int getCurrentMinute() {
        return Integer.parseInt(getCurrentItem());
    }

    /** Turns to the step holding minute (37 -> 30). */
    public void selectMinute(int minute) {
        // The position is minute / 10, so 59 gives 5 ("50"). A minute of 60 or more gives a
        // position that selectItem ignores.
        selectItem(minute / STEP_MINUTES);
    }
}
