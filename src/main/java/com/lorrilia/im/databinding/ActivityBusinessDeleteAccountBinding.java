/*
 * Binds the views of the activity_business_delete_account layout to typed fields, so callers can
 * reach them without looking each one up by ID. Both inflate overloads build the view tree and
 * pass it to bind. Callers that already have a tree can call bind directly. bind looks up the
 * eleven required child views in a fixed order, wraps the included toolbar in its own
 * IncludeToolbarBinding, and only then calls the private constructor. A missing ID stops bind with
 * a NullPointerException that names it, so a built binding never holds a null field.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityBusinessDeleteAccountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the passed root to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Built by IncludeToolbarBinding.bind from the view found under include_toolbar, rather than
   * exposed as a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCont2;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvCont4;

  @NonNull
  public final TextView tvSubConts;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Called only from bind, after every lookup has passed its null check.
   */
  private ActivityBusinessDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivCut, @NonNull View line, @NonNull FrameLayout llLoading,
      @NonNull ScrollView scrollView, @NonNull TextView tvCont2, @NonNull TextView tvCont3,
      @NonNull TextView tvCont4, @NonNull TextView tvSubConts, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.includeToolbar = includeToolbar;
    this.ivCut = ivCut;
    this.line = line;
    this.llLoading = llLoading;
    this.scrollView = scrollView;
    this.tvCont2 = tvCont2;
    this.tvCont3 = tvCont3;
    this.tvCont4 = tvCont4;
    this.tvSubConts = tvSubConts;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by the step below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in the order below. If both tv_cont3 and tv_cont4 are absent, the break
    // fires at tv_cont3 while id still holds that ID, so the error names tv_cont3.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped right after its own check, before the ivCut lookup.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cont2;
      TextView tvCont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont2 == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont3 == null) {
        break missingId;
      }

      id = R.id.tv_cont4;
      TextView tvCont4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont4 == null) {
        break missingId;
      }

      id = R.id.tv_sub_conts;
      TextView tvSubConts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubConts == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all eleven checks have passed.
      return new ActivityBusinessDeleteAccountBinding((ConstraintLayout) rootView, btnDelete,
          binding_includeToolbar, ivCut, line, llLoading, scrollView, tvCont2, tvCont3, tvCont4,
          tvSubConts, tvSubTitle);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
