/*
 * Binds the fragment_magic_pass layout, exposing its loading overlay, progress bar, tab strip and
 * pager as typed fields over a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child in a fixed order. bind stops at the first absent child, so its error names
 * only that one. A later missing child goes unreported until the earlier one exists.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;

public final class FragmentMagicPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMagicPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llLoading, @NonNull ContentLoadingProgressBar loading,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loading = loading;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout params. The view is added
    // by hand below when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_magic_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicPassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. Breaking out of this labeled block leaves id
    // holding the child that was not found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout therefore raises ClassCastException here instead of the missing-view
      // error.
      return new FragmentMagicPassBinding((ConstraintLayout) rootView, llLoading, loading, tabLayout,
          viewPager);
    }
    // The message gives the full resource name, such as "com.lorrilia.im:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
