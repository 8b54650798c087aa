/*
 * Wraps the used-history layout, whose only required child is a FragmentContainerView, in a
 * binding with typed access to it. inflate builds the layout and calls bind. bind either returns
 * the binding or throws a NullPointerException naming the missing container ID.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityUsedHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navUsedHistory;

  private ActivityUsedHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navUsedHistory) {
    this.rootView = rootView;
    this.navUsedHistory = navUsedHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_used_history, parent, false);
    // Attaching happens here, so a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsedHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, nav_used_history is the only ID this block can report as missing.
    missingId: {
      id = R.id.nav_used_history;
      FragmentContainerView navUsedHistory = ViewBindings.findChildViewById(rootView, id);
      if (navUsedHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The root is
      // reachable only through getRoot, not through a public field.
      return new ActivityUsedHistoryBinding((ConstraintLayout) rootView, navUsedHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
