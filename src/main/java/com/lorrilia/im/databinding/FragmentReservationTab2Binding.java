/*
 * Gives typed access to the views of the fragment_reservation_tab2 layout, which holds a
 * SingleDateAndTimePicker and a WheelTimePicker together with their surrounding layouts and
 * labels. The inflate overloads inflate the layout and pass its root to bind, which looks up each
 * required child by id and builds an instance only when all of them are found. The root must be a
 * ConstraintLayout, and the first missing id ends in a NullPointerException carrying its resource
 * name.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.support.widget.singledateandtimepicker.SingleDateAndTimePicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelTimePicker;

/**
 * Instances hold only the looked-up views, in final fields that are never null because bind
 * refuses to construct an instance when a view is missing.
 */
public final class FragmentReservationTab2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llDate2;

    @NonNull
    public final LinearLayout llPickerDate;

    @NonNull
    public final LinearLayout llPickerTime;

    @NonNull
    public final LinearLayout llTime;

    /**
     * Declared as the picker widget class from this app's support package, so the view at
     * picker_time must be of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final WheelTimePicker pickerTime;

    @NonNull
    public final SingleDateAndTimePicker singleDayPicker;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView tvBoardingTime;

    @NonNull
    public final TextView tvTime;

    /**
     * Reached only from bind, and the parameters follow the lookup order. The five TextView
     * parameters in a row must not be swapped, because the compiler cannot catch such a swap.
     */
    private FragmentReservationTab2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llDate2, @NonNull LinearLayout llPickerDate, @NonNull LinearLayout llPickerTime, @NonNull LinearLayout llTime, @NonNull WheelTimePicker pickerTime, @NonNull SingleDateAndTimePicker singleDayPicker, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView18, @NonNull TextView tvBoardingTime, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llDate2 = llDate2;
        this.llPickerDate = llPickerDate;
        this.llPickerTime = llPickerTime;
        this.llTime = llTime;
        this.pickerTime = pickerTime;
        this.singleDayPicker = singleDayPicker;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView18 = textView18;
        this.tvBoardingTime = tvBoardingTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReservationTab2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment; a caller that
        // attaches the root later supplies its layout parameters at that point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root; a true
        // attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reservation_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationTab2Binding bind(@NonNull View rootView) {
        // Records the id being searched for, so the code after the labeled block can name the one
        // that was missing.
        int id;
        missingId: {
            id = R.id.ll_date2;
            ConstraintLayout llDate2 = ViewBindings.findChildViewById(rootView, id);
            if (llDate2 == null) {
                break missingId;
            }

            id = R.id.ll_picker_date;
            LinearLayout llPickerDate = ViewBindings.findChildViewById(rootView, id);
            if (llPickerDate == null) {
                break missingId;
            }

            id = R.id.ll_picker_time;
            LinearLayout llPickerTime = ViewBindings.findChildViewById(rootView, id);
            if (llPickerTime == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.picker_time;
            WheelTimePicker pickerTime = ViewBindings.findChildViewById(rootView, id);
            if (pickerTime == null) {
                break missingId;
            }

            id = R.id.single_day_picker;
            SingleDateAndTimePicker singleDayPicker = ViewBindings.findChildViewById(rootView, id);
            if (singleDayPicker == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.tv_boarding_time;
            TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardingTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found, so a root that is not
            // a ConstraintLayout fails with ClassCastException only when all ids are present.
            return new FragmentReservationTab2Binding((ConstraintLayout) rootView, llDate2, llPickerDate, llPickerTime, llTime, pickerTime, singleDayPicker, textView14, textView15, textView18, tvBoardingTime, tvTime);
        }
        // Only the first missing id in lookup order is named. For example, with both ll_time and
        // tv_time absent, the message names ll_time because its lookup runs earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
