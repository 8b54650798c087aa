/*
 * Binds the views of fragment_waiting to typed fields: a call button, the driver's photo and name,
 * car number, car type, a title and another text view, grouped under two constraint layouts.
 * inflate builds the tree and passes its root to bind. bind looks up each id in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. Only a fully resolved
 * object ever reaches the private constructor, so every public field is non-null.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Holds nine child references plus the root. Nothing here sets text or listeners, which is left to
 * the code that uses the binding.
 */
public final class FragmentWaitingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCallDriver;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout llDriver;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCont;

  @NonNull
  public final TextView tvDriverName;

  private FragmentWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCallDriver, @NonNull ImageView imgDriver,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout llDriver,
      @NonNull TextView textTitle, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvCont, @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.imgDriver = imgDriver;
    this.layoutTop = layoutTop;
    this.llDriver = llDriver;
    this.textTitle = textTitle;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvCont = tvCont;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the layout_ attributes on its XML root
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Adding the view is done by hand and
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.fragment_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_call_driver;
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      ConstraintLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      id = R.id.tv_cont;
      TextView tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWaitingBinding((ConstraintLayout) rootView, btnCallDriver, imgDriver,
          layoutTop, llDriver, textTitle, tvCarNumber, tvCarType, tvCont, tvDriverName);
    }
    // The message uses the full resource name, for example one ending in id/tv_driver_name, so the
    // absent element can be traced in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
