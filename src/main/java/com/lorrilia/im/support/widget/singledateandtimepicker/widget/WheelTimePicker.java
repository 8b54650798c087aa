/*
 * Wheel picker whose items are labels built from the rental-hour entries in the app config. Each
 * label pairs an hour with its distance limit. resetList, run from init, reads those entries into
 * hourList and formats each one into hourStrList, which generateAdapterValues hands to the wheel,
 * so both lists share positions. An hour number goes in through setDefault, which maps it to its
 * label. The chosen hour comes out through getCurrentHour, which maps the selected label back by
 * position, or through the hour listener when the wheel settles on an item.
 */
package com.lorrilia.im.support.widget.singledateandtimepicker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.lorrilia.im.R;
import com.lorrilia.im.user.core.remote.utils.ImPreference;
import com.lorrilia.im.data.model.RentalHourDistanceLimit;
import com.lorrilia.im.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class WheelTimePicker extends WheelPicker<String> {
    public interface OnHourChangedListener {
        void onHourChanged(WheelTimePicker model, int hour);
    }

    public interface FinishedLoopListener {
        void onFinishedLoop(WheelTimePicker view);
    }

    private List<RentalHourDistanceLimit> hourList = null;
    private List<String> hourStrList = null;
    private FinishedLoopListener finishedLoopListener;
    private OnHourChangedListener hourChangedListener;

    public WheelTimePicker(Context context) {
        super(context);
    }

    public WheelTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        resetList();
    }

    public void resetList() {
        // Rebuilds both lists from the current config so that hourStrList at index i is always the
        // label of hourList at index i; convertItemToHour depends on that pairing.
        hourList = ImPreference.getAppConfigModel().getAppConfigGeneral().getRentalHourDistanceLimitInfo();

        ArrayList<String> hourStrList = new ArrayList<>();
        for(RentalHourDistanceLimit limit: hourList){
            hourStrList.add(getFormattedValue(limit));
        }
        this.hourStrList = hourStrList;
    }

    @Override
    protected String initDefault() {

        // With an empty config list there is no entry to format, so a fixed one-hour, 30 km label
        // is used instead.
        if (hourList.size() > 0) {
            RentalHourDistanceLimit limit = hourList.get(0);
            return limit.getRentalHour() + getResources().getString(R.string.date_hour) + "(~" + limit.getDistanceLimit() + "km)";
        } else {
            return "1 " + getResources().getString(R.string.date_hour) + "(~30km)";

        }

    }

    @Override
    protected List<String> generateAdapterValues(boolean recreate) {
        return hourStrList;
    }

    public String getSelectedHourStr(int hour){


        // Starts from the first entry so that an hour with no match still yields a label. For
        // example, hour 5 with entries for 2 and 3 returns the 2-hour label. When several entries
        // match, the last one wins. An empty list throws here.
        RentalHourDistanceLimit limit = hourList.get(0);

        for(RentalHourDistanceLimit limitVal: hourList){
            if(limitVal.getRentalHour() == hour){
                limit = limitVal;
            }
        }
        return getFormattedValue(limit);
    }

    @Override
    protected String getFormattedValue(Object value) {
        RentalHourDistanceLimit limit = (RentalHourDistanceLimit) value;
        // Builds hour, the date_hour string, then the distance in brackets; for example, 3 and 60
        // give "3" + date_hour + "(~60km)".
        return limit.getRentalHour() + getResources().getString(R.string.date_hour) + "(~" + limit.getDistanceLimit()+"km)";
    }

    @Override
    public void setDefault(String defaultItem) {
        try {
            // The text must parse as an integer. A bad number or an empty hour list throws, the
            // stack trace is printed, and super.setDefault is skipped.
            super.setDefault(getSelectedHourStr(Integer.parseInt(defaultItem)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int convertItemToHour(Object item) {
        // Finds the item's position among the labels and reads the hour at that same position in
        // hourList.
        return hourList.get(hourStrList.indexOf(String.valueOf(item))).getRentalHour();
    }

    public int getCurrentHour() {
        return convertItemToHour(adapter.getItem(getCurrentItemPosition()));
    }

    public void setSelectorTypeface(Typeface typeface) {
        // A null typeface is ignored, so the selected typeface already set stays in place.
        if (typeface == null) {
            return;
        }

        setSelectedTypeface(typeface);
    }


    @Override
    protected void onItemSelected(int position, String item) {
        super.onItemSelected(position, item);

        if (hourChangedListener != null) {
            try {
                LogUtil.i("position : " + position+" /  item : "+item);

                // Reads the entry at the wheel position straight from the config list. Any
                // failure, such as a position past its end, is caught, and the listener is then
                // not called.
                RentalHourDistanceLimit selectedHour = ImPreference.getAppConfigModel().getAppConfigGeneral().getRentalHourDistanceLimitInfo().get(position);
                LogUtil.i("selectedHour : " + selectedHour);
                hourChangedListener.onHourChanged(this, selectedHour.getRentalHour());
            } catch (Exception e) {
                LogUtil.i("");
            }
        }
    }

    /**
     * Both listener setters return this so calls can be chained.
     */
    public WheelTimePicker setOnFinishedLoopListener(FinishedLoopListener listener) {
        finishedLoopListener = listener;
        return this;
    }

    public WheelTimePicker setHourChangedListener(OnHourChangedListener listener) {
        hourChangedListener = listener;
        return this;
    }

    @Override
    protected void onFinishedLoop() {
        // The base class handles the loop end first; the listener is then told, if one is set.
        super.onFinishedLoop();
        if (finishedLoopListener != null) {
            finishedLoopListener.onFinishedLoop(this);
        }
    }


}
