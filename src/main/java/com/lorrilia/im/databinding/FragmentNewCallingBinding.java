/*
 * Binds the fragment_new_calling layout to typed fields so callers reach its views without their
 * own id lookups. Both inflate overloads build the view tree and pass it to bind, which looks up
 * eight required children by id, throws on the first absent one, and otherwise returns an object
 * holding the root and every child. bind can also be called directly on a tree inflated elsewhere,
 * provided its root is a ConstraintLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView textSearchMsg;

  /**
   * Declared LinearLayout, not TextView; bind assigns the lookup result to this type, so a layout
   * element of another class would fail there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCancelCall;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvStart;

  private FragmentNewCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGoal, @NonNull LinearLayout llStart, @NonNull LinearLayout llTitle,
      @NonNull TextView textSearchMsg, @NonNull LinearLayout tvCancelCall,
      @NonNull TextView tvGoal, @NonNull TextView tvPayment, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llGoal = llGoal;
    this.llStart = llStart;
    this.llTitle = llTitle;
    this.textSearchMsg = textSearchMsg;
    this.tvCancelCall = tvCancelCall;
    this.tvGoal = tvGoal;
    this.tvPayment = tvPayment;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent only supplies LayoutParams for the root, and
    // attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCallingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break keeps the id of the view that failed. For
      // example, if ll_goal and ll_start exist but ll_title does not, id stays R.id.ll_title and
      // the later views are not checked.
      id = R.id.ll_goal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.text_search_msg;
      TextView textSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (textSearchMsg == null) {
        break missingId;
      }

      id = R.id.tv_cancel_call;
      LinearLayout tvCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCall == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNewCallingBinding((ConstraintLayout) rootView, llGoal, llStart, llTitle,
          textSearchMsg, tvCancelCall, tvGoal, tvPayment, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
