/*
 * Inflates or wraps the boarding-history screen, whose root must be a RelativeLayout. It holds
 * typed references to a completion button, a loading overlay with its progress bar, a toolbar and
 * the list's RecyclerView. inflate always finishes in bind, and bind returns an instance only when
 * all six child IDs resolve. The first absent view ends the search with an exception naming it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ActivityBoardingHistoryBinding implements ViewBinding {
  /**
   * Served by getRoot. Unlike several sibling layouts, no public field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCompleted;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, so a constructed binding never holds a null view.
   */
  private ActivityBoardingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCompleted, @NonNull FrameLayout layoutLoading,
      @NonNull LinearLayout layoutToolbar, @NonNull LinearLayout llCompleted,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.llCompleted = llCompleted;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is handled by addView, not by the inflater, so the inflater only uses the parent
   * for layout params. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityBoardingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_boarding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardingHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block replaces a chain of nested ifs. Any null lookup jumps past the return to
    // the exception code, with id naming the failing view.
    missingId: {
      id = R.id.btn_completed;
      LinearLayout btnCompleted = rootView.findViewById(id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_completed;
      LinearLayout llCompleted = rootView.findViewById(id);
      if (llCompleted == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A non-RelativeLayout root with
      // all children present fails with ClassCastException instead of the missing-view error.
      return new ActivityBoardingHistoryBinding((RelativeLayout) rootView, btnCompleted,
          layoutLoading, layoutToolbar, llCompleted, loading, recyclerView);
    }
    // For example, a layout without the loading progress bar yields a message ending in a name of
    // the form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
