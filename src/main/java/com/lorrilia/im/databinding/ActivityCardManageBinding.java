/*
 * Binds the activity_card_manage layout. inflate creates the view tree and passes its root to
 * bind, which finds seven children by id in a fixed order and builds the binding from them. Four
 * of those children are included layouts: each is found as a plain View and then wrapped in its
 * own binding type (includeToolbar, layoutAccountInfo, llFooter, llFooterBusiness), so their inner
 * views are reached through those nested objects. A missing child stops the lookup with an
 * exception naming its id, so no partly filled binding is returned.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityCardManageBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to ConstraintLayout, and the one getRoot exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ItemCardTopBinding layoutAccountInfo;

  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * llFooter and llFooterBusiness come from separate ids and separate binding types, so each is
   * bound on its own and either one missing fails the whole bind.
   */
  @NonNull
  public final ItemFooterCardListBinding llFooter;

  @NonNull
  public final ItemFooterCardListBusinessBinding llFooterBusiness;

  private ActivityCardManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ItemCardTopBinding layoutAccountInfo, @NonNull RecyclerView layoutRecyclerview,
      @NonNull LinearLayout layoutToolbar, @NonNull ItemFooterCardListBinding llFooter,
      @NonNull ItemFooterCardListBusinessBinding llFooterBusiness) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.includeToolbar = includeToolbar;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutRecyclerview = layoutRecyclerview;
    this.layoutToolbar = layoutToolbar;
    this.llFooter = llFooter;
    this.llFooterBusiness = llFooterBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; when
    // attachToParent is set, the root is added to parent afterwards with layout params already
    // built against it.
    View root = inflater.inflate(R.layout.activity_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardManageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported,
    // constraintLayout11 ahead of include_toolbar and so on down to ll_footer_business.
    missingId: {
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_account_info;
      View layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind is never handed null; the same
      // holds for each wrapped include here.
      ItemCardTopBinding binding_layoutAccountInfo = ItemCardTopBinding.bind(layoutAccountInfo);

      id = R.id.layout_recyclerview;
      RecyclerView layoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      ItemFooterCardListBinding binding_llFooter = ItemFooterCardListBinding.bind(llFooter);

      id = R.id.ll_footer_business;
      View llFooterBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llFooterBusiness == null) {
        break missingId;
      }
      ItemFooterCardListBusinessBinding binding_llFooterBusiness = ItemFooterCardListBusinessBinding.bind(llFooterBusiness);

      // Arguments follow the constructor's order; the cast requires a ConstraintLayout root.
      return new ActivityCardManageBinding((ConstraintLayout) rootView, constraintLayout11,
          binding_includeToolbar, binding_layoutAccountInfo, layoutRecyclerview, layoutToolbar,
          binding_llFooter, binding_llFooterBusiness);
    }
    // getResourceName turns the numeric id into a package:type/entry name; a missing ll_footer
    // gives a message ending in id/ll_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
