/*
 * Binds the fragment_history layout: a tab strip with a ViewPager2, plus a receivable section made
 * of two ConstraintLayouts, two images and a link text. inflate builds the tree and passes the
 * root to bind. bind finds seven children in a fixed order, reuses the root as fragmentHistory,
 * and calls the private constructor only on full success. The first id not found ends bind with an
 * exception that names it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 callHistoryPager;

  @NonNull
  public final TabLayout callTabs;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout fragmentHistory;

  @NonNull
  public final ImageView imgNewOutstanding;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ConstraintLayout layoutReceivableHistory;

  @NonNull
  public final TextView receivableHistoryLinkText;

  /**
   * Bound from R.id.receivableLayout, an id separate from the layout_receivable_history id behind
   * layoutReceivableHistory; renaming either in the layout requires matching this binding.
   */
  @NonNull
  public final ConstraintLayout receivableLayout;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ViewPager2 callHistoryPager, @NonNull TabLayout callTabs,
                                 @NonNull ConstraintLayout fragmentHistory,
                                 @NonNull ImageView imgNewOutstanding, @NonNull ImageView ivCard,
                                 @NonNull ConstraintLayout layoutReceivableHistory,
                                 @NonNull TextView receivableHistoryLinkText,
                                 @NonNull ConstraintLayout receivableLayout) {
    this.rootView = rootView;
    this.callHistoryPager = callHistoryPager;
    this.callTabs = callTabs;
    this.fragmentHistory = fragmentHistory;
    this.imgNewOutstanding = imgNewOutstanding;
    this.ivCard = ivCard;
    this.layoutReceivableHistory = layoutReceivableHistory;
    this.receivableHistoryLinkText = receivableHistoryLinkText;
    this.receivableLayout = receivableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it. The
   * inflater itself never attaches, so it returns the layout's root.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each assignment casts findViewById's result to the field type, so a view of another class
    // under one of these ids throws ClassCastException, not the missing-view error.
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

      // The root fills fragmentHistory with no lookup; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout fragmentHistory = (ConstraintLayout) rootView;

      id = R.id.img_new_outstanding;
      ImageView imgNewOutstanding = rootView.findViewById(id);
      if (imgNewOutstanding == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      // Example: with the pager, tabs and both images present but layout_receivable_history
      // absent, id holds R.id.layout_receivable_history at the break and the message names it.
      id = R.id.layout_receivable_history;
      ConstraintLayout layoutReceivableHistory = rootView.findViewById(id);
      if (layoutReceivableHistory == null) {
        break missingId;
      }

      id = R.id.receivable_history_link_text;
      TextView receivableHistoryLinkText = rootView.findViewById(id);
      if (receivableHistoryLinkText == null) {
        break missingId;
      }

      id = R.id.receivableLayout;
      ConstraintLayout receivableLayout = rootView.findViewById(id);
      if (receivableLayout == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((ConstraintLayout) rootView, callHistoryPager, callTabs,
          fragmentHistory, imgNewOutstanding, ivCard, layoutReceivableHistory,
          receivableHistoryLinkText, receivableLayout);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
