/*
 * Holds the ViewPager2 and TabLayout of the business view pager layout, found by id under a
 * ConstraintLayout root. inflate inflates the layout unattached and passes it to bind, which
 * throws when either view is missing.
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

public final class FragmentBusinessViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 accountViewpager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentBusinessViewPagerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBusinessViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment is done through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessViewPagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception after the labeled block names the absent view.
    // The pager is checked before the tab layout, so when both are missing the pager is reported.
    int id;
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

      return new FragmentBusinessViewPagerBinding((ConstraintLayout) rootView, accountViewpager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
