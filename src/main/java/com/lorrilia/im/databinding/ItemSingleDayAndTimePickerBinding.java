/*
 * Binds the item_single_day_and_time_picker layout. Its FrameLayout root holds wheel pickers for
 * year, month, day, day of month, hour, minute and AM/PM, plus a minutes_dots TextView, two
 * divider views and a dtSelector view. Callers either inflate through one of the two inflate
 * overloads or pass an existing view to bind. In both cases bind resolves all eleven children by
 * id in a fixed sequence. Any absent child stops construction with a NullPointerException, so
 * every public field of a built binding is non-null.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelAmPmPicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelDayPicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelHourPicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelMinutePicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelMonthPicker;
import com.lorrilia.im.support.widget.singledateandtimepicker.widget.WheelYearPicker;

public final class ItemSingleDayAndTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelAmPmPicker amPmPicker;

  @NonNull
  public final WheelDayOfMonthPicker daysOfMonthPicker;

  @NonNull
  public final WheelDayPicker daysPicker;

  /**
   * Held as a plain View, so only View methods are available without a cast. The same applies to
   * the two divider fields.
   */
  @NonNull
  public final View dtSelector;

  @NonNull
  public final WheelHourPicker hoursPicker;

  @NonNull
  public final TextView minutesDots;

  @NonNull
  public final WheelMinutePicker minutesPicker;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final View pickerDivider1;

  @NonNull
  public final View pickerDivider2;

  @NonNull
  public final WheelYearPicker yearPicker;

  /**
   * Only bind calls this private constructor, and only after it has found all eleven views, so no
   * argument is null.
   */
  private ItemSingleDayAndTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull WheelAmPmPicker amPmPicker, @NonNull WheelDayOfMonthPicker daysOfMonthPicker,
      @NonNull WheelDayPicker daysPicker, @NonNull View dtSelector,
      @NonNull WheelHourPicker hoursPicker, @NonNull TextView minutesDots,
      @NonNull WheelMinutePicker minutesPicker, @NonNull WheelMonthPicker monthPicker,
      @NonNull View pickerDivider1, @NonNull View pickerDivider2,
      @NonNull WheelYearPicker yearPicker) {
    this.rootView = rootView;
    this.amPmPicker = amPmPicker;
    this.daysOfMonthPicker = daysOfMonthPicker;
    this.daysPicker = daysPicker;
    this.dtSelector = dtSelector;
    this.hoursPicker = hoursPicker;
    this.minutesDots = minutesDots;
    this.minutesPicker = minutesPicker;
    this.monthPicker = monthPicker;
    this.pickerDivider1 = pickerDivider1;
    this.pickerDivider2 = pickerDivider2;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent. The addView below then attaches it only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_single_day_and_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleDayAndTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first miss, so only one missing id is reported
    // even when several views are absent. For example, with both monthPicker and yearPicker gone,
    // id is R.id.monthPicker when the block is left.
    missingId: {
      id = R.id.amPmPicker;
      WheelAmPmPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.daysOfMonthPicker;
      WheelDayOfMonthPicker daysOfMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysOfMonthPicker == null) {
        break missingId;
      }

      id = R.id.daysPicker;
      WheelDayPicker daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.dtSelector;
      View dtSelector = ViewBindings.findChildViewById(rootView, id);
      if (dtSelector == null) {
        break missingId;
      }

      id = R.id.hoursPicker;
      WheelHourPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      // The layout must keep the ids minutes_dots here and picker_divider_1 and picker_divider_2
      // below. Unlike the camelCase picker ids, these are snake case. Renaming any of them in the
      // layout without renaming them here leads to the missing-view exception.
      id = R.id.minutes_dots;
      TextView minutesDots = ViewBindings.findChildViewById(rootView, id);
      if (minutesDots == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      WheelMinutePicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.picker_divider_1;
      View pickerDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider1 == null) {
        break missingId;
      }

      id = R.id.picker_divider_2;
      View pickerDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider2 == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout root is of that type. Any other root raises
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ItemSingleDayAndTimePickerBinding((FrameLayout) rootView, amPmPicker,
          daysOfMonthPicker, daysPicker, dtSelector, hoursPicker, minutesDots, minutesPicker,
          monthPicker, pickerDivider1, pickerDivider2, yearPicker);
    }
    // getResourceName returns the name in package:type/entry form, which is appended to the
    // message. The exception thrown is a NullPointerException rather than a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
