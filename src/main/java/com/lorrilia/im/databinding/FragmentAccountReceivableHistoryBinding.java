/*
 * Binds the fragment_account_receivable_history layout: a ViewPager2, a TabLayout, a text view and
 * the root layout. inflate builds the tree and passes its root to bind. bind looks up
 * call_history_pager, call_tabs and tv_go_main in that order, reuses the root as fragmentHistory,
 * and only then calls the private constructor. A missing id ends bind with an exception that names
 * it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;

public final class FragmentAccountReceivableHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 callHistoryPager;

  @NonNull
  public final TabLayout callTabs;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentHistory;

  @NonNull
  public final TextView tvGoMain;

  private FragmentAccountReceivableHistoryBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ViewPager2 callHistoryPager,
                                                  @NonNull TabLayout callTabs,
                                                  @NonNull ConstraintLayout fragmentHistory,
                                                  @NonNull TextView tvGoMain) {
    this.rootView = rootView;
    this.callHistoryPager = callHistoryPager;
    this.callTabs = callTabs;
    this.fragmentHistory = fragmentHistory;
    this.tvGoMain = tvGoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountReceivableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the LayoutParams match it. With attachToParent true it must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static FragmentAccountReceivableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_receivable_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountReceivableHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A view found under a required id but of another class fails its assignment with
    // ClassCastException, before the null check.
    missingId: {
      id = R.id.call_history_pager;
      ViewPager2 callHistoryPager = rootView.findViewById(id);
      if (callHistoryPager == null) {
        break missingId;
      }

      id = R.id.call_tabs;
      TabLayout callTabs = rootView.findViewById(id);
      if (callTabs == null) {
        break missingId;
      }

      // No lookup and no null check for this one; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout fragmentHistory = (ConstraintLayout) rootView;

      id = R.id.tv_go_main;
      TextView tvGoMain = rootView.findViewById(id);
      if (tvGoMain == null) {
        break missingId;
      }

      return new FragmentAccountReceivableHistoryBinding((ConstraintLayout) rootView,
          callHistoryPager, callTabs, fragmentHistory, tvGoMain);
    }
    // Only reached by a break, so id is always the lookup that returned null, and getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
