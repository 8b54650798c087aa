/*
 * Wraps an inflated alarm settings layout so callers reach its views through typed fields instead
 * of repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or passes an existing root view straight to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it hands every view to the private constructor. Once built,
 * the object holds only those final references and no other state.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was present under
 * the root when bind ran, and none is ever reassigned.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout only at its very end, so a
   * root of another type passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  /**
   * Holds a nested binding for the included toolbar layout rather than the include's view, so the
   * toolbar's inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutSystemAlarm;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ConstraintLayout llEnd;

  @NonNull
  public final LinearLayout llEtiquette;

  @NonNull
  public final ConstraintLayout llStart;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final Switch switchAll;

  @NonNull
  public final Switch switchEmail;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final Switch switchPushEtiquette;

  @NonNull
  public final Switch switchSms;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAmPm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAmPm;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Each channel (all, email, push, SMS) has an on view and an off view; the binding stores both
   * views of every pair and changes neither.
   */
  @NonNull
  public final View viewAllOff;

  @NonNull
  public final View viewAllOn;

  @NonNull
  public final View viewEmailOff;

  @NonNull
  public final View viewEmailOn;

  @NonNull
  public final View viewPushOff;

  @NonNull
  public final View viewPushOn;

  @NonNull
  public final View viewSmsOff;

  @NonNull
  public final View viewSmsOn;

  /**
   * Reached only from bind, which has already checked every argument for null. Parameters map one
   * to one onto the fields in declaration order.
   */
  private ActivityAlarmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnCancel, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivArrow, @NonNull LinearLayout layoutSystemAlarm,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout llAll,
      @NonNull ConstraintLayout llEnd, @NonNull LinearLayout llEtiquette,
      @NonNull ConstraintLayout llStart, @NonNull LinearLayout llTimer, @NonNull Switch switchAll,
      @NonNull Switch switchEmail, @NonNull Switch switchPush,
      @NonNull Switch switchPushEtiquette, @NonNull Switch switchSms,
      @NonNull TimePicker timePicker, @NonNull TextView tvEnd, @NonNull TextView tvEndAmPm,
      @NonNull TextView tvEndTime, @NonNull TextView tvStart, @NonNull TextView tvStartAmPm,
      @NonNull TextView tvStartTime, @NonNull View viewAllOff, @NonNull View viewAllOn,
      @NonNull View viewEmailOff, @NonNull View viewEmailOn, @NonNull View viewPushOff,
      @NonNull View viewPushOn, @NonNull View viewSmsOff, @NonNull View viewSmsOn) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.includeToolbar = includeToolbar;
    this.ivArrow = ivArrow;
    this.layoutSystemAlarm = layoutSystemAlarm;
    this.layoutToolbar = layoutToolbar;
    this.llAll = llAll;
    this.llEnd = llEnd;
    this.llEtiquette = llEtiquette;
    this.llStart = llStart;
    this.llTimer = llTimer;
    this.switchAll = switchAll;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchPushEtiquette = switchPushEtiquette;
    this.switchSms = switchSms;
    this.timePicker = timePicker;
    this.tvEnd = tvEnd;
    this.tvEndAmPm = tvEndAmPm;
    this.tvEndTime = tvEndTime;
    this.tvStart = tvStart;
    this.tvStartAmPm = tvStartAmPm;
    this.tvStartTime = tvStartTime;
    this.viewAllOff = viewAllOff;
    this.viewAllOn = viewAllOn;
    this.viewEmailOff = viewEmailOff;
    this.viewEmailOn = viewEmailOn;
    this.viewPushOff = viewPushOff;
    this.viewPushOn = viewPushOn;
    this.viewSmsOff = viewSmsOff;
    this.viewSmsOn = viewSmsOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by returning the root passed to bind, typed as RelativeLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is not given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater builds layout params suited to that container;
    // attachToRoot is false, so attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views are detected by bind, not by the inflate call above.
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated here or elsewhere, and checks every required child. It
   * either returns a fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written. If btn_apply is found but btn_cancel is not, id is
    // R.id.btn_cancel when the break fires, and no later id is checked.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById searches beneath rootView, so the root view itself can never satisfy any
      // of these lookups.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is fetched as a plain View and then handed to IncludeToolbarBinding.bind,
      // because the field stores the nested binding built from it.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it is reached only when every
      // earlier view was found.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_system_alarm;
      LinearLayout layoutSystemAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemAlarm == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_end;
      ConstraintLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_etiquette;
      LinearLayout llEtiquette = ViewBindings.findChildViewById(rootView, id);
      if (llEtiquette == null) {
        break missingId;
      }

      id = R.id.ll_start;
      ConstraintLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.switch_all;
      Switch switchAll = ViewBindings.findChildViewById(rootView, id);
      if (switchAll == null) {
        break missingId;
      }

      id = R.id.switch_email;
      Switch switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.switch_push_etiquette;
      Switch switchPushEtiquette = ViewBindings.findChildViewById(rootView, id);
      if (switchPushEtiquette == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      Switch switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      // The TimePicker is required like every other child; no lookup in this method is optional.
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_am_pm;
      TextView tvEndAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAmPm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_am_pm;
      TextView tvStartAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAmPm == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_all_off;
      View viewAllOff = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOff == null) {
        break missingId;
      }

      id = R.id.view_all_on;
      View viewAllOn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOn == null) {
        break missingId;
      }

      id = R.id.view_email_off;
      View viewEmailOff = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailOff == null) {
        break missingId;
      }

      id = R.id.view_email_on;
      View viewEmailOn = ViewBindings.findChildViewById(rootView, id);
      if (viewEmailOn == null) {
        break missingId;
      }

      id = R.id.view_push_off;
      View viewPushOff = ViewBindings.findChildViewById(rootView, id);
      if (viewPushOff == null) {
        break missingId;
      }

      id = R.id.view_push_on;
      View viewPushOn = ViewBindings.findChildViewById(rootView, id);
      if (viewPushOn == null) {
        break missingId;
      }

      id = R.id.view_sms_off;
      View viewSmsOff = ViewBindings.findChildViewById(rootView, id);
      if (viewSmsOff == null) {
        break missingId;
      }

      id = R.id.view_sms_on;
      View viewSmsOn = ViewBindings.findChildViewById(rootView, id);
      if (viewSmsOn == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast to RelativeLayout is the only check on the
      // root's type.
      return new ActivityAlarmBinding((RelativeLayout) rootView, btnApply, btnCancel,
          binding_includeToolbar, ivArrow, layoutSystemAlarm, layoutToolbar, llAll, llEnd,
          llEtiquette, llStart, llTimer, switchAll, switchEmail, switchPush, switchPushEtiquette,
          switchSms, timePicker, tvEnd, tvEndAmPm, tvEndTime, tvStart, tvStartAmPm, tvStartTime,
          viewAllOff, viewAllOn, viewEmailOff, viewEmailOn, viewPushOff, viewPushOn, viewSmsOff,
          viewSmsOn);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.lorrilia.im:id/btn_cancel, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
