/*
 * Binds the views of the navi_main_bottom layout to typed fields, so callers can reach five
 * bottom-navigation entries without repeated lookups. Each entry is a container, an icon and a
 * label. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up every required child by id and throws as soon as one is absent, so only a fully
 * resolved set reaches the private constructor. All fields are final and set once, so a binding
 * always reflects the single tree it was built from.
 */
package com.lorrilia.im.user.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.R;

public final class NaviMainBottomBinding implements ViewBinding {
  /**
   * Holds the object handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNaviBusiness;

  @NonNull
  public final ConstraintLayout btnNaviDesignated;

  @NonNull
  public final ConstraintLayout btnNaviEvent;

  @NonNull
  public final ConstraintLayout btnNaviMenu;

  @NonNull
  public final ConstraintLayout btnNaviTaxi;

  @NonNull
  public final ImageView ivNaviBusiness;

  @NonNull
  public final ImageView ivNaviDesignated;

  @NonNull
  public final ImageView ivNaviEvent;

  @NonNull
  public final ImageView ivNaviMenu;

  @NonNull
  public final ImageView ivNaviTaxi;

  /**
   * Holds the same object as rootView, not a child of it, because bind assigns the cast root here
   * instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView txNaviBusiness;

  @NonNull
  public final TextView txNaviDesignated;

  @NonNull
  public final TextView txNaviEvent;

  @NonNull
  public final TextView txNaviMenu;

  @NonNull
  public final TextView txNaviTaxi;

  private NaviMainBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNaviBusiness, @NonNull ConstraintLayout btnNaviDesignated,
      @NonNull ConstraintLayout btnNaviEvent, @NonNull ConstraintLayout btnNaviMenu,
      @NonNull ConstraintLayout btnNaviTaxi, @NonNull ImageView ivNaviBusiness,
      @NonNull ImageView ivNaviDesignated, @NonNull ImageView ivNaviEvent,
      @NonNull ImageView ivNaviMenu, @NonNull ImageView ivNaviTaxi,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView txNaviBusiness,
      @NonNull TextView txNaviDesignated, @NonNull TextView txNaviEvent,
      @NonNull TextView txNaviMenu, @NonNull TextView txNaviTaxi) {
    this.rootView = rootView;
    this.btnNaviBusiness = btnNaviBusiness;
    this.btnNaviDesignated = btnNaviDesignated;
    this.btnNaviEvent = btnNaviEvent;
    this.btnNaviMenu = btnNaviMenu;
    this.btnNaviTaxi = btnNaviTaxi;
    this.ivNaviBusiness = ivNaviBusiness;
    this.ivNaviDesignated = ivNaviDesignated;
    this.ivNaviEvent = ivNaviEvent;
    this.ivNaviMenu = ivNaviMenu;
    this.ivNaviTaxi = ivNaviTaxi;
    this.layoutContainer = layoutContainer;
    this.txNaviBusiness = txNaviBusiness;
    this.txNaviDesignated = txNaviDesignated;
    this.txNaviEvent = txNaviEvent;
    this.txNaviMenu = txNaviMenu;
    this.txNaviTaxi = txNaviTaxi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviMainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent only supplies layout
    // params and the attach happens explicitly below. parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.navi_main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviMainBottomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and jumping to
    // the exception below. Lookups run in field order, so only the first missing view is reported.
    // For example, if btn_navi_event and tx_navi_menu are both absent, the block exits with id
    // equal to R.id.btn_navi_event and tx_navi_menu is never checked.
    missingId: {
      id = R.id.btn_navi_business;
      ConstraintLayout btnNaviBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviBusiness == null) {
        break missingId;
      }

      id = R.id.btn_navi_designated;
      ConstraintLayout btnNaviDesignated = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviDesignated == null) {
        break missingId;
      }

      id = R.id.btn_navi_event;
      ConstraintLayout btnNaviEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviEvent == null) {
        break missingId;
      }

      id = R.id.btn_navi_menu;
      ConstraintLayout btnNaviMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviMenu == null) {
        break missingId;
      }

      id = R.id.btn_navi_taxi;
      ConstraintLayout btnNaviTaxi = ViewBindings.findChildViewById(rootView, id);
      if (btnNaviTaxi == null) {
        break missingId;
      }

      id = R.id.iv_navi_business;
      ImageView ivNaviBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviBusiness == null) {
        break missingId;
      }

      id = R.id.iv_navi_designated;
      ImageView ivNaviDesignated = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviDesignated == null) {
        break missingId;
      }

      id = R.id.iv_navi_event;
      ImageView ivNaviEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviEvent == null) {
        break missingId;
      }

      id = R.id.iv_navi_menu;
      ImageView ivNaviMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviMenu == null) {
        break missingId;
      }

      id = R.id.iv_navi_taxi;
      ImageView ivNaviTaxi = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviTaxi == null) {
        break missingId;
      }

      // The root itself serves as layoutContainer, so no lookup happens here. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast. That happens before the TextView
      // lookups, so in that case the error is a ClassCastException instead of the missing-view
      // error.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tx_navi_business;
      TextView txNaviBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txNaviBusiness == null) {
        break missingId;
      }

      id = R.id.tx_navi_designated;
      TextView txNaviDesignated = ViewBindings.findChildViewById(rootView, id);
      if (txNaviDesignated == null) {
        break missingId;
      }

      id = R.id.tx_navi_event;
      TextView txNaviEvent = ViewBindings.findChildViewById(rootView, id);
      if (txNaviEvent == null) {
        break missingId;
      }

      id = R.id.tx_navi_menu;
      TextView txNaviMenu = ViewBindings.findChildViewById(rootView, id);
      if (txNaviMenu == null) {
        break missingId;
      }

      id = R.id.tx_navi_taxi;
      TextView txNaviTaxi = ViewBindings.findChildViewById(rootView, id);
      if (txNaviTaxi == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null views; one root object fills
      // both rootView and layoutContainer.
      return new NaviMainBottomBinding((ConstraintLayout) rootView, btnNaviBusiness,
          btnNaviDesignated, btnNaviEvent, btnNaviMenu, btnNaviTaxi, ivNaviBusiness,
          ivNaviDesignated, ivNaviEvent, ivNaviMenu, ivNaviTaxi, layoutContainer, txNaviBusiness,
          txNaviDesignated, txNaviEvent, txNaviMenu, txNaviTaxi);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
