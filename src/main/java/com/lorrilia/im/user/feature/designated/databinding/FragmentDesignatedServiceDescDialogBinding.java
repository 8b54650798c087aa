/*
 * Wraps the inflated service-description dialog layout and holds its seven required child views as
 * typed final fields beside a ConstraintLayout root. Both inflate methods end in bind, and callers
 * that already hold an inflated tree can call bind directly. bind reaches the private constructor
 * only after every lookup has returned a view, so no field of a returned binding is ever null. A
 * layout lacking any of these ids fails inside bind instead.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedServiceDescDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final TextView textServiceTitle;

  @NonNull
  public final TextView textSummary;

  /**
   * Private, so every instance comes from bind, which has already found each of these views.
   */
  private FragmentDesignatedServiceDescDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imgLogo, @NonNull ImageView imgService,
      @NonNull LinearLayout layoutDesc, @NonNull TextView textServiceTitle,
      @NonNull TextView textSummary) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout2 = constraintLayout2;
    this.imgLogo = imgLogo;
    this.imgService = imgService;
    this.layoutDesc = layoutDesc;
    this.textServiceTitle = textServiceTitle;
    this.textSummary = textSummary;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedServiceDescDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it; attachToRoot
   * stays false and the view is added by hand below. With attachToParent true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FragmentDesignatedServiceDescDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_designated_service_desc_dialog, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws, the view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if img_logo is absent but btn_close and constraintLayout2 exist, id still holds
   * R.id.img_logo at the break. The four later ids are never looked up, and the message names
   * img_logo.
   */
  @NonNull
  public static FragmentDesignatedServiceDescDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.text_service_title;
      TextView textServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTitle == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root throws ClassCastException
      // here even after all seven lookups succeeded.
      return new FragmentDesignatedServiceDescDialogBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout2, imgLogo, imgService, layoutDesc, textServiceTitle, textSummary);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
