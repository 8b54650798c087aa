/*
 * Binds the fragment_new_goal layout: the inflate overloads build the tree and hand it to bind,
 * which requires a Button and two TextViews by id, throws naming the first one absent, and
 * otherwise keeps all three with the ConstraintLayout root in one object.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectGoal;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView tvGoalLocation;

  private FragmentNewGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectGoal, @NonNull TextView textAddress,
      @NonNull TextView tvGoalLocation) {
    this.rootView = rootView;
    this.btnSelectGoal = btnSelectGoal;
    this.textAddress = textAddress;
    this.tvGoalLocation = tvGoalLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the addView below is the only attach; passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_new_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if btn_selectGoal is present but text_address is missing, id
      // stays R.id.text_address and tv_goal_location is never searched.
      id = R.id.btn_selectGoal;
      Button btnSelectGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGoal == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.tv_goal_location;
      TextView tvGoalLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalLocation == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNewGoalBinding((ConstraintLayout) rootView, btnSelectGoal, textAddress,
          tvGoalLocation);
    }
    // getResourceName gives the id's package:type/entry name, which the message carries instead of
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
