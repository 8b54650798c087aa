/*
 * Binds the dialog_report_after layout. bind runs twenty-two id lookups in a fixed order, takes
 * the root itself as layoutContainer and feeds all of them to a private constructor that stores
 * each in a public final field. The inflate overloads end in bind, so a caller gets either a
 * binding with every field non-null or an exception. Several fields share a type, such as the ten
 * TextViews and the three public ConstraintLayout fields, so only argument position keeps them
 * apart.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogReportAfterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); bind stores the same object here and in
   * layoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCallDriver;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkNoBoarding;

  @NonNull
  public final CheckBox checkSms;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutNoBoarding;

  @NonNull
  public final LinearLayout layoutSms;

  /**
   * llDriver and llDriverInfo are typed ConstraintLayout, while llReport is a LinearLayout; each
   * id in the layout must use the declared class, or bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout llDriver;

  @NonNull
  public final ConstraintLayout llDriverInfo;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView textNoBoarding;

  @NonNull
  public final TextView textSms;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCallMsgReportGuideTitle;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvMsgReportGuideBody;

  @NonNull
  public final TextView tvtTitle;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments in bind's
   * return call would still compile and bind the wrong views.
   */
  private DialogReportAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCallDriver, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull CheckBox checkNoBoarding, @NonNull CheckBox checkSms, @NonNull ImageView imgDriver,
      @NonNull ImageView imgNotice, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutNoBoarding, @NonNull LinearLayout layoutSms,
      @NonNull ConstraintLayout llDriver, @NonNull ConstraintLayout llDriverInfo,
      @NonNull LinearLayout llReport, @NonNull TextView textNoBoarding, @NonNull TextView textSms,
      @NonNull TextView textTitle, @NonNull TextView tvCallMsgReportGuideTitle,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvDriverName, @NonNull TextView tvMsgReportGuideBody,
      @NonNull TextView tvtTitle) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.checkNoBoarding = checkNoBoarding;
    this.checkSms = checkSms;
    this.imgDriver = imgDriver;
    this.imgNotice = imgNotice;
    this.layoutContainer = layoutContainer;
    this.layoutNoBoarding = layoutNoBoarding;
    this.layoutSms = layoutSms;
    this.llDriver = llDriver;
    this.llDriverInfo = llDriverInfo;
    this.llReport = llReport;
    this.textNoBoarding = textNoBoarding;
    this.textSms = textSms;
    this.textTitle = textTitle;
    this.tvCallMsgReportGuideTitle = tvCallMsgReportGuideTitle;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvDriverName = tvDriverName;
    this.tvMsgReportGuideBody = tvMsgReportGuideBody;
    this.tvtTitle = tvtTitle;
  }

  /**
   * Returns the top-level view, the same object as layoutContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the result is not yet part of any
   * view hierarchy.
   */
  @NonNull
  public static DialogReportAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so root is this layout's own top view; with attach set to true the
    // inflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_report_after, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAfterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported when several are missing: with check_sms and
    // tvt_title both gone, check_sms is named.
    missingId: {
      id = R.id.btn_call_driver;
      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // class under this id throws ClassCastException, not a break.
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.check_no_boarding;
      CheckBox checkNoBoarding = ViewBindings.findChildViewById(rootView, id);
      if (checkNoBoarding == null) {
        break missingId;
      }

      id = R.id.check_sms;
      CheckBox checkSms = ViewBindings.findChildViewById(rootView, id);
      if (checkSms == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step cannot break; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_no_boarding;
      LinearLayout layoutNoBoarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoBoarding == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      LinearLayout layoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }

      // ll_driver and ll_driver_info are searched for anywhere under the root, so they may sit
      // nested inside other views in the layout.
      id = R.id.ll_driver;
      ConstraintLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_driver_info;
      ConstraintLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.text_no_boarding;
      TextView textNoBoarding = ViewBindings.findChildViewById(rootView, id);
      if (textNoBoarding == null) {
        break missingId;
      }

      id = R.id.text_sms;
      TextView textSms = ViewBindings.findChildViewById(rootView, id);
      if (textSms == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_msg_report_guide_title;
      TextView tvCallMsgReportGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMsgReportGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_msg_report_guide_body;
      TextView tvMsgReportGuideBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReportGuideBody == null) {
        break missingId;
      }

      id = R.id.tvt_title;
      TextView tvtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtTitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result left the block before this line;
      // the argument order must match the constructor's parameter list one for one.
      return new DialogReportAfterBinding((ConstraintLayout) rootView, btnCallDriver, btnCancel,
          btnConfirm, checkNoBoarding, checkSms, imgDriver, imgNotice, layoutContainer,
          layoutNoBoarding, layoutSms, llDriver, llDriverInfo, llReport, textNoBoarding, textSms,
          textTitle, tvCallMsgReportGuideTitle, tvCarModel, tvCarNumber, tvCarType, tvDriverName,
          tvMsgReportGuideBody, tvtTitle);
    }
    // This is only reached through a break. id then holds the first missing view, for example
    // "com.lorrilia.im:id/check_sms" if that checkbox was removed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so a layout mismatch surfaces as a crash
    // at inflate or bind time rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
