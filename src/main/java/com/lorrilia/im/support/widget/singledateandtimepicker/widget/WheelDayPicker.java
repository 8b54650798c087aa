package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The days from today on, dayCount of them, each shown through the day formatter. Its values are
 * the labels; getCurrentDate gives the day itself (at midnight).
 */
public class WheelDayPicker extends WheelPicker<String> {

    private List<Date> days;
    private SimpleDateFormat dayFormatter;
    private int dayCount;

    public WheelDayPicker(Context context) {
        super(context);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        dayFormatter = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        dayCount = 1;
    }

    @Override
    protected String initDefault() {
        return adapter.getItem(0);
    }

    @Override
    protected List<String> generateAdapterValues(boolean recreate) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        days = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            days.add(day.getTime());
            labels.add(getFormattedValue(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return labels;
    }

    @Override
    protected String getFormattedValue(Object value) {
        return dayFormatter.format(value);
    }

    public void setDayFormatter(SimpleDateFormat dayFormatter) {
        this.dayFormatter = dayFormatter;
        updateAdapter();
    }

    /** How many days the wheel offers, today included; at least one. */
    public void setDayCount(int dayCount) {
        this.dayCount = Math.max(dayCount, 1);
        updateAdapter();
    }

    public int getDayCount() {
        return dayCount;
    }

    public Date getCurrentDate() {
        return days.get(getCurrentItemPosition());
    }

    /** Turns to the day holding date; a day outside the wheel leaves it where it is. */
    public void selectDate(Date date) {
        Calendar wanted = Calendar.getInstance();
        wanted.setTime(date);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < days.size(); i++) {
            day.setTime(days.get(i));
            if (day.get(Calendar.YEAR) == wanted.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                selectItem(i);
                return;
            }
        }
    }
}
