/*
 * Holds the dialog_carmodel_desc views: a close image, car and logo images, an inner LinearLayout
 * and two text views, with a LinearLayout root. Both inflate overloads build the tree and pass it
 * to bind. bind resolves six child IDs in order, takes layoutContainer from the root itself, and
 * either constructs the binding or throws for the first ID not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class DialogCarmodelDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout llCont;

  @NonNull
  public final TextView tvCarDesc;

  @NonNull
  public final TextView tvCarName;

  private DialogCarmodelDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivCar, @NonNull ImageView ivLogo, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout llCont, @NonNull TextView tvCarDesc, @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivCar = ivCar;
    this.ivLogo = ivLogo;
    this.layoutContainer = layoutContainer;
    this.llCont = llCont;
    this.tvCarDesc = tvCarDesc;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarmodelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarmodelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the root. attachToParent decides whether
    // the root is added, and when true it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_carmodel_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarmodelDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path can name the missing view.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself fills the container role, which findChildViewById cannot return because it
      // only searches descendants. The cast is repeated below for the rootView argument.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.tv_car_desc;
      TextView tvCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDesc == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      return new DialogCarmodelDescBinding((LinearLayout) rootView, btnClose, ivCar, ivLogo,
          layoutContainer, llCont, tvCarDesc, tvCarName);
    }
    // For example, a tree with all three images but no ll_cont breaks at that step, and the
    // message gives ll_cont's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
