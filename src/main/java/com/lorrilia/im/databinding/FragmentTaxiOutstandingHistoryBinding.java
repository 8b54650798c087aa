/*
 * Binds the views of fragment_taxi_outstanding_history to typed fields: a toolbar with back and
 * tooltip buttons, a tab strip and ViewPager2, a title, a status text and a link-like text view.
 * inflate creates the tree and delegates to bind. bind looks up each id in turn, wraps the
 * included tooltip layout in IncludeTooltipBinding, and throws a NullPointerException naming the
 * first id it cannot find. The resulting object only holds references and keeps no further state.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;
import com.lorrilia.im.user.feature.common.databinding.IncludeTooltipBinding;

/**
 * Unlike most bindings, one field here (fragmentHistory) is not a child at all but the root
 * itself.
 */
public final class FragmentTaxiOutstandingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTooltip;

  @NonNull
  public final ViewPager2 callHistoryPager;

  @NonNull
  public final TabLayout callTabs;

  /**
   * Not found by lookup: bind assigns the root view here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentHistory;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Wraps the view found under layout_tooltip, using a binding type that lives in the shared
   * common feature package.
   */
  @NonNull
  public final IncludeTooltipBinding layoutTooltip;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvGoMain;

  private FragmentTaxiOutstandingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnTooltip,
      @NonNull ViewPager2 callHistoryPager, @NonNull TabLayout callTabs,
      @NonNull ConstraintLayout fragmentHistory, @NonNull ConstraintLayout layoutToolbar,
      @NonNull IncludeTooltipBinding layoutTooltip, @NonNull TextView statusTextview,
      @NonNull TextView textTitle, @NonNull TextView tvGoMain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTooltip = btnTooltip;
    this.callHistoryPager = callHistoryPager;
    this.callTabs = callTabs;
    this.fragmentHistory = fragmentHistory;
    this.layoutToolbar = layoutToolbar;
    this.layoutTooltip = layoutTooltip;
    this.statusTextview = statusTextview;
    this.textTitle = textTitle;
    this.tvGoMain = tvGoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiOutstandingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiOutstandingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters. Attaching is left
    // to the following check, so the view joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_taxi_outstanding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiOutstandingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still naming the view that was missing,
    // which the lines after the block turn into the error message.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_tooltip;
      ImageView btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = R.id.call_history_pager;
      ViewPager2 callHistoryPager = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryPager == null) {
        break missingId;
      }

      id = R.id.call_tabs;
      TabLayout callTabs = ViewBindings.findChildViewById(rootView, id);
      if (callTabs == null) {
        break missingId;
      }

      // Needs no null check because no search happens. The cast throws ClassCastException unless
      // the layout's root is a ConstraintLayout.
      ConstraintLayout fragmentHistory = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }
      // The tooltip layout's own bind resolves the views inside it, so a fault there surfaces from
      // that call rather than from this method.
      IncludeTooltipBinding binding_layoutTooltip = IncludeTooltipBinding.bind(layoutTooltip);

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

      return new FragmentTaxiOutstandingHistoryBinding((ConstraintLayout) rootView, btnBack,
          btnTooltip, callHistoryPager, callTabs, fragmentHistory, layoutToolbar, binding_layoutTooltip,
          statusTextview, textTitle, tvGoMain);
    }
    // Produces a message such as one ending in id/call_tabs when the tab layout is absent, in full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
