/*
 * Looks up the views of the business reservation intro layout by id once and holds them as final
 * fields, so callers can use them without repeated lookups. Both inflate methods inflate the
 * layout without attaching it and then call bind. bind checks each required child in turn and
 * either builds the binding around the root ConstraintLayout or throws, naming the first id it
 * could not find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Instances are created only through bind, so every field is non-null once constructed.
 */
public final class FragmentBusinessReservationIntroBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBusinessGradient;

  @NonNull
  public final ImageView bgBusinessMain;

  @NonNull
  public final Button btnInquire;

  @NonNull
  public final TextView businessDesc;

  @NonNull
  public final RecyclerView businessImgRecyclerview;

  @NonNull
  public final TextView businessReservation;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ConstraintLayout layoutIntroMain;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  private FragmentBusinessReservationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBusinessGradient, @NonNull ImageView bgBusinessMain,
      @NonNull Button btnInquire, @NonNull TextView businessDesc,
      @NonNull RecyclerView businessImgRecyclerview, @NonNull TextView businessReservation,
      @NonNull TextView businessTitle, @NonNull ImageView imLogo,
      @NonNull ConstraintLayout layoutIntroMain, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.bgBusinessGradient = bgBusinessGradient;
    this.bgBusinessMain = bgBusinessMain;
    this.btnInquire = btnInquire;
    this.businessDesc = businessDesc;
    this.businessImgRecyclerview = businessImgRecyclerview;
    this.businessReservation = businessReservation;
    this.businessTitle = businessTitle;
    this.imLogo = imLogo;
    this.layoutIntroMain = layoutIntroMain;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessReservationIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand when attachToParent is true, so
   * the parent supplies layout params either way. When attachToParent is true the parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBusinessReservationIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_business_reservation_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores the id it searches for, so when a view is missing and the labeled
   * block is left, id still names that view. Checks run in the order shown, so if several views
   * are missing only the first one is reported.
   */
  @NonNull
  public static FragmentBusinessReservationIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_business_gradient;
      // findChildViewById searches the root's children and not the root itself, and returns null
      // when no match exists.
      ImageView bgBusinessGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgBusinessGradient == null) {
        break missingId;
      }

      id = R.id.bg_business_main;
      ImageView bgBusinessMain = ViewBindings.findChildViewById(rootView, id);
      if (bgBusinessMain == null) {
        break missingId;
      }

      id = R.id.btn_inquire;
      Button btnInquire = ViewBindings.findChildViewById(rootView, id);
      if (btnInquire == null) {
        break missingId;
      }

      id = R.id.business_desc;
      TextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.business_img_recyclerview;
      RecyclerView businessImgRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (businessImgRecyclerview == null) {
        break missingId;
      }

      id = R.id.business_reservation;
      TextView businessReservation = ViewBindings.findChildViewById(rootView, id);
      if (businessReservation == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.layout_intro_main;
      ConstraintLayout layoutIntroMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroMain == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child was found.
      return new FragmentBusinessReservationIntroBinding((ConstraintLayout) rootView,
          bgBusinessGradient, bgBusinessMain, btnInquire, businessDesc, businessImgRecyclerview,
          businessReservation, businessTitle, imLogo, layoutIntroMain, textView30, textView31,
          textView32, textView33);
    }
    // Reached only through a break, since a complete lookup returns inside the block; the numeric
    // id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
