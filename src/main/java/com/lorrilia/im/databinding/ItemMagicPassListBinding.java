/*
 * Binds the item_magic_pass_list layout: a ConstraintLayout row with ten TextViews, an inner
 * ConstraintLayout and a Guideline. bind resolves each child by id in a fixed order and stops at
 * the first missing one, throwing with that id's resource name. The container field is the root
 * itself, not a looked-up child. The resulting object only holds references and performs no
 * updates, so callers write into the exposed views themselves.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemMagicPassListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as layoutItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirstMagicPass;

  /**
   * A Guideline is an invisible positioning helper for constraints; it is bound like any view but
   * draws nothing.
   */
  @NonNull
  public final Guideline glFirstMagicPassInform;

  /**
   * Holds the root view cast to ConstraintLayout, not a separate child, so changes to it act on
   * the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutItemContainer;

  @NonNull
  public final TextView tvFirstMagicPassMaxCount;

  @NonNull
  public final TextView tvFirstMagicPassMaxCountTitle;

  @NonNull
  public final TextView tvFirstMagicPassName;

  @NonNull
  public final TextView tvFirstMagicPassPercent;

  @NonNull
  public final TextView tvFirstMagicPassPercentNum;

  @NonNull
  public final TextView tvFirstMagicPassTerm;

  @NonNull
  public final TextView tvFirstMagicPassTermTitle;

  @NonNull
  public final TextView tvFirstMagicPassTime;

  @NonNull
  public final TextView tvFirstMagicPassTitle;

  @NonNull
  public final TextView tvFirstMagicPassType;

  /**
   * The constructor is private, and bind calls it only after every lookup has succeeded, so no
   * field is ever null.
   */
  private ItemMagicPassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstMagicPass, @NonNull Guideline glFirstMagicPassInform,
      @NonNull ConstraintLayout layoutItemContainer,
      @NonNull TextView tvFirstMagicPassMaxCount,
      @NonNull TextView tvFirstMagicPassMaxCountTitle, @NonNull TextView tvFirstMagicPassName,
      @NonNull TextView tvFirstMagicPassPercent, @NonNull TextView tvFirstMagicPassPercentNum,
      @NonNull TextView tvFirstMagicPassTerm, @NonNull TextView tvFirstMagicPassTermTitle,
      @NonNull TextView tvFirstMagicPassTime, @NonNull TextView tvFirstMagicPassTitle,
      @NonNull TextView tvFirstMagicPassType) {
    this.rootView = rootView;
    this.clFirstMagicPass = clFirstMagicPass;
    this.glFirstMagicPassInform = glFirstMagicPassInform;
    this.layoutItemContainer = layoutItemContainer;
    this.tvFirstMagicPassMaxCount = tvFirstMagicPassMaxCount;
    this.tvFirstMagicPassMaxCountTitle = tvFirstMagicPassMaxCountTitle;
    this.tvFirstMagicPassName = tvFirstMagicPassName;
    this.tvFirstMagicPassPercent = tvFirstMagicPassPercent;
    this.tvFirstMagicPassPercentNum = tvFirstMagicPassPercentNum;
    this.tvFirstMagicPassTerm = tvFirstMagicPassTerm;
    this.tvFirstMagicPassTermTitle = tvFirstMagicPassTermTitle;
    this.tvFirstMagicPassTime = tvFirstMagicPassTime;
    this.tvFirstMagicPassTitle = tvFirstMagicPassTitle;
    this.tvFirstMagicPassType = tvFirstMagicPassType;
  }

  /**
   * Returns the root, which is also the object exposed as layoutItemContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and the row
   * is detached.
   */
  @NonNull
  public static ItemMagicPassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. The addView below attaches the row,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_magic_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMagicPassListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the message after the block names the first missing
    // view in lookup order.
    int id;
    missingId: {
      id = R.id.cl_first_magic_pass;
      ConstraintLayout clFirstMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (clFirstMagicPass == null) {
        break missingId;
      }

      // The order only decides which id is reported: if both the guideline and a TextView are
      // missing, the guideline is named.
      id = R.id.gl_first_magic_pass_inform;
      Guideline glFirstMagicPassInform = ViewBindings.findChildViewById(rootView, id);
      if (glFirstMagicPassInform == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the container, so it can never be missing. A root
      // of another type throws ClassCastException here, before the remaining lookups.
      ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_first_magic_pass_max_count;
      TextView tvFirstMagicPassMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_max_count_title;
      TextView tvFirstMagicPassMaxCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassMaxCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_name;
      TextView tvFirstMagicPassName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassName == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_percent;
      TextView tvFirstMagicPassPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassPercent == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_percent_num;
      TextView tvFirstMagicPassPercentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassPercentNum == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_term;
      TextView tvFirstMagicPassTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassTerm == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_term_title;
      TextView tvFirstMagicPassTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_time;
      TextView tvFirstMagicPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassTime == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_title;
      TextView tvFirstMagicPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_type;
      TextView tvFirstMagicPassType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassType == null) {
        break missingId;
      }

      // rootView and layoutItemContainer are passed as the same object; the first cast repeats the
      // earlier one.
      return new ItemMagicPassListBinding((ConstraintLayout) rootView, clFirstMagicPass,
          glFirstMagicPassInform, layoutItemContainer, tvFirstMagicPassMaxCount,
          tvFirstMagicPassMaxCountTitle, tvFirstMagicPassName, tvFirstMagicPassPercent,
          tvFirstMagicPassPercentNum, tvFirstMagicPassTerm, tvFirstMagicPassTermTitle,
          tvFirstMagicPassTime, tvFirstMagicPassTitle, tvFirstMagicPassType);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
