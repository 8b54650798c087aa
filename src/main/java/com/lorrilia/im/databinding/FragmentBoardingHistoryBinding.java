/*
 * Binds the fragment_boarding_history layout, whose root is a FrameLayout, to fields for a loading
 * overlay, its progress bar and a RecyclerView. inflate creates the tree and hands the root to
 * bind. bind finds layout_loading, loading and recycler_boarding_view in that order, then either
 * builds the binding or throws an exception naming the first id not found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class FragmentBoardingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerBoardingView;

  private FragmentBoardingHistoryBinding(@NonNull FrameLayout rootView,
                                         @NonNull FrameLayout layoutLoading,
                                         @NonNull ContentLoadingProgressBar loading,
                                         @NonNull RecyclerView recyclerBoardingView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.loading = loading;
    this.recyclerBoardingView = recyclerBoardingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. Attaching happens on the next
    // lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boarding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if loading is absent, layout_loading has already been found, id holds R.id.loading
    // at the break, and the exception names loading.
    missingId: {
      id = R.id.layout_loading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_boarding_view;
      RecyclerView recyclerBoardingView = rootView.findViewById(id);
      if (recyclerBoardingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout whose root is another type throws
      // ClassCastException after all lookups passed.
      return new FragmentBoardingHistoryBinding((FrameLayout) rootView, layoutLoading, loading,
          recyclerBoardingView);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message;
    // throwing keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
