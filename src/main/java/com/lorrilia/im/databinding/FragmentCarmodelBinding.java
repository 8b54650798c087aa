/*
 * Binds the car model fragment's layout. inflate builds the view tree and hands it to bind, which
 * looks up each required child by id and wraps them with the root in one holder whose fields are
 * all final. The root must be a LinearLayout, because bind casts it. A child missing from the
 * layout makes bind throw, naming the missing id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Holds direct references to the views of R.layout.fragment_carmodel.
 */
public final class FragmentCarmodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCarList;

  @NonNull
  public final TextView tvCarTitle;

  /**
   * The constructor is private, so instances only come from bind, after every view has been found.
   */
  private FragmentCarmodelBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull LinearLayout llCarList, @NonNull TextView tvCarTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llCarList = llCarList;
    this.tvCarTitle = tvCarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it while leaving
    // attaching to the line below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_carmodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarmodelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_car_list;
      LinearLayout llCarList = ViewBindings.findChildViewById(rootView, id);
      if (llCarList == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCarmodelBinding((LinearLayout) rootView, line, llCarList, tvCarTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
