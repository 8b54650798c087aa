/*
 * Abstract data-binding base for the item_main_goal_search_text layout. It exposes the layout's
 * single text view and sends every inflate and bind call to ViewDataBinding. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * either inflate R.layout.item_main_goal_search_text through inflateInternal or look up the
 * binding of an existing view. ItemMainGoalSearchTextBindingImpl supplies the text view and clears
 * the dirty flag on rebind.
 */
package com.lorrilia.im.user.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.core.ui.R;

/**
 * Base binding of item_main_goal_search_text, the destination field of the idle screen. The layout declares no variables.
 */
public abstract class ItemMainGoalSearchTextBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under R.id.text_goal.
   */
  @NonNull
  public final TextView textGoal;

  protected ItemMainGoalSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGoal) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textGoal = textGoal;
  }

  @NonNull
  public static ItemMainGoalSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGoalSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ItemMainGoalSearchTextBinding>inflateInternal(inflater, R.layout.item_main_goal_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainGoalSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGoalSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMainGoalSearchTextBinding>inflateInternal(inflater, R.layout.item_main_goal_search_text, null, false, component);
  }

  @NonNull
  public static ItemMainGoalSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGoalSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_main_goal_search_text layout.
    return (ItemMainGoalSearchTextBinding)bind(component, view, R.layout.item_main_goal_search_text);
  }
}
