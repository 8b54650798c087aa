/*
 * Binds the fragment_dormant_change layout, exposing two CheckBoxes, a save button, an ImageView
 * and two TextViews. inflate always inflates detached and then calls bind. bind resolves the six
 * children in field order and either builds the binding or throws for the first id it cannot find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentDormantChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CheckBox, so the views at btn_lifttime and btn_not_lifttime must be CheckBox
   * instances or subclasses.
   */
  @NonNull
  public final CheckBox btnLifttime;

  @NonNull
  public final CheckBox btnNotLifttime;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgNoti;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvTop;

  private FragmentDormantChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnLifttime, @NonNull CheckBox btnNotLifttime, @NonNull Button btnSave,
      @NonNull ImageView imgNoti, @NonNull TextView tvCont, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnLifttime = btnLifttime;
    this.btnNotLifttime = btnNotLifttime;
    this.btnSave = btnSave;
    this.imgNoti = imgNoti;
    this.tvCont = tvCont;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDormantChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDormantChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams; the explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dormant_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDormantChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_lifttime;
      // findChildViewById takes its result type from the variable. A non-CheckBox view at this id
      // therefore fails with ClassCastException on assignment instead of returning null.
      CheckBox btnLifttime = ViewBindings.findChildViewById(rootView, id);
      if (btnLifttime == null) {
        break missingId;
      }

      id = R.id.btn_not_lifttime;
      CheckBox btnNotLifttime = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLifttime == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.img_noti;
      ImageView imgNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgNoti == null) {
        break missingId;
      }

      id = R.id.tv_cont;
      TextView tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as the missing-view error.
      return new FragmentDormantChangeBinding((ConstraintLayout) rootView, btnLifttime,
          btnNotLifttime, btnSave, imgNoti, tvCont, tvTop);
    }
    // id still holds the resource id of the lookup that failed. For example, a layout lacking
    // img_noti yields a message naming img_noti, and tv_cont and tv_top go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
