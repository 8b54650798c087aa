/*
 * Binds the point guide layout to four typed child views: a close ImageButton, an icon ImageView,
 * a LinearLayout and a TextView. inflate inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child in a fixed order and either builds
 * the binding or throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.lorrilia.im.databinding;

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

import com.lorrilia.im.R;

public final class FragmentPointGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView icPoint;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView textView24;

  /**
   * Called only from bind after all four lookups succeed, so no field is ever null.
   */
  private FragmentPointGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView icPoint, @NonNull LinearLayout llDesc,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icPoint = icPoint;
    this.llDesc = llDesc;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // After a break, id holds the failed lookup; for example, it is R.id.ll_desc if btn_close and
    // ic_point exist but ll_desc does not.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ic_point;
      ImageView icPoint = ViewBindings.findChildViewById(rootView, id);
      if (icPoint == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentPointGuideBinding((ConstraintLayout) rootView, btnClose, icPoint, llDesc,
          textView24);
    }
    // The int ID is turned into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
