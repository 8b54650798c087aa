/*
 * Inflates or wraps the history screen layout, whose root must be a ConstraintLayout. It holds
 * typed references to an inner ConstraintLayout, a loading overlay and its progress bar, the
 * toolbar, a tooltip with its text, and the FragmentContainerView that hosts the history content.
 * Both inflate overloads end in bind, which resolves the seven child IDs in field order. bind
 * returns an instance only if all are found and otherwise throws for the first one missing.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. It is kept separate from the constraintLayout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root alias in other bindings, this is found by its own ID, so the layout must
   * contain a view with that ID for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout layoutTooltip;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final FragmentContainerView navHistoryHost;

  @NonNull
  public final TextView textTooltip;

  /**
   * Private, called only from bind once every lookup has produced a view.
   */
  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout layoutLoading,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout layoutTooltip,
      @NonNull ContentLoadingProgressBar loading, @NonNull FragmentContainerView navHistoryHost,
      @NonNull TextView textTooltip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.layoutTooltip = layoutTooltip;
    this.loading = loading;
    this.navHistoryHost = navHistoryHost;
    this.textTooltip = textTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. When attachToParent is true, the
   * root is added via addView, so parent must not be null then.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every check breaks out of this block on null. The code after it reports id, which at that
    // point is the ID that failed.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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

      id = R.id.layout_tooltip;
      FrameLayout layoutTooltip = rootView.findViewById(id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nav_history_host;
      FragmentContainerView navHistoryHost = rootView.findViewById(id);
      if (navHistoryHost == null) {
        break missingId;
      }

      id = R.id.text_tooltip;
      TextView textTooltip = rootView.findViewById(id);
      if (textTooltip == null) {
        break missingId;
      }

      // The cast of the root happens last, so missing children are reported before any
      // ClassCastException from a wrong root type.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, constraintLayout, layoutLoading,
          layoutToolbar, layoutTooltip, loading, navHistoryHost, textTooltip);
    }
    // For example, without nav_history_host the message ends with a name of the form
    // package:id/nav_history_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
