/*
 * Binds the point view pager layout, exposing a ViewPager2 and a TabLayout as fields beside the
 * ConstraintLayout root. bind looks up the pager first and the tabs second, and builds the binding
 * only when both exist. The two views are returned as found, with nothing here linking tabs to
 * pages.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;

public final class FragmentPointViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held separately from tabLayout; this class sets no adapter and attaches no tab mediator.
   */
  @NonNull
  public final ViewPager2 accountViewpager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentPointViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 accountViewpager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.accountViewpager = accountViewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The manual addView then
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If both views are missing, id ends as R.id.account_viewpager, because the first failed
    // lookup breaks out before tabLayout is tried.
    missingId: {
      id = R.id.account_viewpager;
      ViewPager2 accountViewpager = ViewBindings.findChildViewById(rootView, id);
      if (accountViewpager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; a different root type throws
      // ClassCastException here.
      return new FragmentPointViewPagerBinding((ConstraintLayout) rootView, accountViewpager,
          tabLayout);
    }
    // Reached only by a break; the resource name of the last assigned id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
