/*
 * Gives typed access to the outstanding-category screen layout through five view references set
 * once in the constructor, plus static factories that either inflate that layout or bind a view
 * already built from it. Each factory ends in a ViewDataBinding call keyed on
 * R.layout.fragment_outstanding_category, so the data binding runtime picks the concrete subclass
 * that looks up the views and fills these fields. The variants without a component argument pass
 * DataBindingUtil's default component. replacementHistory and taxiHistory are bindings of an
 * included row layout rather than plain views, so a caller reaches the row's contents through
 * them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.R;
import com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBinding;

public abstract class FragmentOutstandingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutTopBar;

  @NonNull
  public final TextView outstandingTitle;

  @NonNull
  public final ItemServiceTypeBinding replacementHistory;

  @NonNull
  public final ItemServiceTypeBinding taxiHistory;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells ViewDataBinding how
   * many observed slots to reserve for this binding.
   */
  protected FragmentOutstandingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout layoutTopBar,
      TextView outstandingTitle, ItemServiceTypeBinding replacementHistory,
      ItemServiceTypeBinding taxiHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutTopBar = layoutTopBar;
    this.outstandingTitle = outstandingTitle;
    this.replacementHistory = replacementHistory;
    this.taxiHistory = taxiHistory;
  }

  @NonNull
  public static FragmentOutstandingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutstandingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it when attachToRoot is true. It
    // returns the binding rather than the view.
    return ViewDataBinding.<FragmentOutstandingCategoryBinding>inflateInternal(inflater, R.layout.fragment_outstanding_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutstandingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutstandingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent, and the caller must add
    // it to the view tree.
    return ViewDataBinding.<FragmentOutstandingCategoryBinding>inflateInternal(inflater, R.layout.fragment_outstanding_category, null, false, component);
  }

  public static FragmentOutstandingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutstandingCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (FragmentOutstandingCategoryBinding)bind(component, view, R.layout.fragment_outstanding_category);
  }
}
