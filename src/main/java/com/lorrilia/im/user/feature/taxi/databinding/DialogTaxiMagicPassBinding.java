/*
 * Wraps the views of a dialog layout holding two mirrored groups of views whose IDs differ only by
 * first_ and second_, plus a scroll view, a LinearLayout, a title and a close button. bind() finds
 * all twenty-six required children under a root view in a fixed order and throws on the first one
 * missing; the inflate() overloads inflate the layout and pass its root to bind(). Once built, the
 * binding holds direct references, so callers never search the view tree again.
 */
package com.lorrilia.im.user.feature.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.taxi.R;

/**
 * Views of dialog_taxi_magic_pass: up to two pass cards, the detail rows in a scroll view, and the close button.
 */
public final class DialogTaxiMagicPassBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is the view bind() received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Container of the first group; its counterpart is clSecondMagicPass, bound from an ID that
   * differs only in first/second.
   */
  @NonNull
  public final ConstraintLayout clFirstMagicPass;

  @NonNull
  public final ConstraintLayout clFirstMagicPassMaxCount;

  @NonNull
  public final ConstraintLayout clSecondMagicPass;

  @NonNull
  public final ConstraintLayout clSecondMagicPassMaxCount;

  @NonNull
  public final LinearLayout llCont;

  /**
   * Bound from sv_cont; llCont is a separate field, so both the ScrollView and the LinearLayout
   * are reachable directly.
   */
  @NonNull
  public final ScrollView svCont;

  /**
   * The nine tvFirstMagicPass* fields and the nine tvSecondMagicPass* fields pair up one to one by
   * suffix, so code filling one group can be mirrored for the other by switching the prefix.
   */
  @NonNull
  public final TextView tvFirstMagicPassMaxCount;

  @NonNull
  public final TextView tvFirstMagicPassMaxCountTitle;

  @NonNull
  public final TextView tvFirstMagicPassName;

  @NonNull
  public final TextView tvFirstMagicPassPercentNum;

  @NonNull
  public final TextView tvFirstMagicPassTerm;

  @NonNull
  public final TextView tvFirstMagicPassTermTitle;

  @NonNull
  public final TextView tvFirstMagicPassTime;

  @NonNull
  public final TextView tvFirstMagicPassTimeTitle;

  @NonNull
  public final TextView tvFirstMagicPassType;

  /**
   * Start of the second group's text views, bound in the same suffix order as the first group's.
   */
  @NonNull
  public final TextView tvSecondMagicPassMaxCount;

  @NonNull
  public final TextView tvSecondMagicPassMaxCountTitle;

  @NonNull
  public final TextView tvSecondMagicPassName;

  @NonNull
  public final TextView tvSecondMagicPassPercentNum;

  @NonNull
  public final TextView tvSecondMagicPassTerm;

  @NonNull
  public final TextView tvSecondMagicPassTermTitle;

  @NonNull
  public final TextView tvSecondMagicPassTime;

  @NonNull
  public final TextView tvSecondMagicPassTimeTitle;

  @NonNull
  public final TextView tvSecondMagicPassType;

  /**
   * Looked up last in bind(), so its ID appears in the exception only when every other view was
   * found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind(), which has checked every argument for null.
   * Parameters follow the same order as the lookups in bind().
   */
  private DialogTaxiMagicPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout clFirstMagicPass,
      @NonNull ConstraintLayout clFirstMagicPassMaxCount,
      @NonNull ConstraintLayout clSecondMagicPass,
      @NonNull ConstraintLayout clSecondMagicPassMaxCount, @NonNull LinearLayout llCont,
      @NonNull ScrollView svCont, @NonNull TextView tvFirstMagicPassMaxCount,
      @NonNull TextView tvFirstMagicPassMaxCountTitle, @NonNull TextView tvFirstMagicPassName,
      @NonNull TextView tvFirstMagicPassPercentNum, @NonNull TextView tvFirstMagicPassTerm,
      @NonNull TextView tvFirstMagicPassTermTitle, @NonNull TextView tvFirstMagicPassTime,
      @NonNull TextView tvFirstMagicPassTimeTitle, @NonNull TextView tvFirstMagicPassType,
      @NonNull TextView tvSecondMagicPassMaxCount, @NonNull TextView tvSecondMagicPassMaxCountTitle,
      @NonNull TextView tvSecondMagicPassName, @NonNull TextView tvSecondMagicPassPercentNum,
      @NonNull TextView tvSecondMagicPassTerm, @NonNull TextView tvSecondMagicPassTermTitle,
      @NonNull TextView tvSecondMagicPassTime, @NonNull TextView tvSecondMagicPassTimeTitle,
      @NonNull TextView tvSecondMagicPassType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clFirstMagicPass = clFirstMagicPass;
    this.clFirstMagicPassMaxCount = clFirstMagicPassMaxCount;
    this.clSecondMagicPass = clSecondMagicPass;
    this.clSecondMagicPassMaxCount = clSecondMagicPassMaxCount;
    this.llCont = llCont;
    this.svCont = svCont;
    this.tvFirstMagicPassMaxCount = tvFirstMagicPassMaxCount;
    this.tvFirstMagicPassMaxCountTitle = tvFirstMagicPassMaxCountTitle;
    this.tvFirstMagicPassName = tvFirstMagicPassName;
    this.tvFirstMagicPassPercentNum = tvFirstMagicPassPercentNum;
    this.tvFirstMagicPassTerm = tvFirstMagicPassTerm;
    this.tvFirstMagicPassTermTitle = tvFirstMagicPassTermTitle;
    this.tvFirstMagicPassTime = tvFirstMagicPassTime;
    this.tvFirstMagicPassTimeTitle = tvFirstMagicPassTimeTitle;
    this.tvFirstMagicPassType = tvFirstMagicPassType;
    this.tvSecondMagicPassMaxCount = tvSecondMagicPassMaxCount;
    this.tvSecondMagicPassMaxCountTitle = tvSecondMagicPassMaxCountTitle;
    this.tvSecondMagicPassName = tvSecondMagicPassName;
    this.tvSecondMagicPassPercentNum = tvSecondMagicPassPercentNum;
    this.tvSecondMagicPassTerm = tvSecondMagicPassTerm;
    this.tvSecondMagicPassTermTitle = tvSecondMagicPassTermTitle;
    this.tvSecondMagicPassTime = tvSecondMagicPassTime;
    this.tvSecondMagicPassTimeTitle = tvSecondMagicPassTimeTitle;
    this.tvSecondMagicPassType = tvSecondMagicPassType;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and lacks
   * the layout parameters a parent would supply.
   */
  @NonNull
  public static DialogTaxiMagicPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiMagicPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent; passing parent still lets the root element's layout parameters be resolved against
    // it.
    View root = inflater.inflate(R.layout.dialog_taxi_magic_pass, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attachment, so a missing view surfaces as an exception even though the
    // root may already sit in the parent.
    return bind(root);
  }

  /**
   * Searches under rootView for each required ID through ViewBindings.findChildViewById; the first
   * null ends the search.
   */
  @NonNull
  public static DialogTaxiMagicPassBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    // Labelled block: id is assigned before each search and a break skips the return and falls
    // through to the throw. For example, if both cl_second_magic_pass and tv_title are absent, id
    // holds cl_second_magic_pass when the break fires, because that lookup comes first; the order
    // of checks, not the position in the layout, decides which ID is reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_first_magic_pass;
      ConstraintLayout clFirstMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (clFirstMagicPass == null) {
        break missingId;
      }

      id = R.id.cl_first_magic_pass_max_count;
      ConstraintLayout clFirstMagicPassMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (clFirstMagicPassMaxCount == null) {
        break missingId;
      }

      id = R.id.cl_second_magic_pass;
      ConstraintLayout clSecondMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (clSecondMagicPass == null) {
        break missingId;
      }

      id = R.id.cl_second_magic_pass_max_count;
      ConstraintLayout clSecondMagicPassMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (clSecondMagicPassMaxCount == null) {
        break missingId;
      }

      // llCont and svCont are checked separately; finding one says nothing about the other.
      id = R.id.ll_cont;
      LinearLayout llCont = ViewBindings.findChildViewById(rootView, id);
      if (llCont == null) {
        break missingId;
      }

      id = R.id.sv_cont;
      ScrollView svCont = ViewBindings.findChildViewById(rootView, id);
      if (svCont == null) {
        break missingId;
      }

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

      id = R.id.tv_first_magic_pass_time_title;
      TextView tvFirstMagicPassTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_magic_pass_type;
      TextView tvFirstMagicPassType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMagicPassType == null) {
        break missingId;
      }

      // The second group's text views are checked only after all nine of the first group's were
      // found.
      id = R.id.tv_second_magic_pass_max_count;
      TextView tvSecondMagicPassMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_max_count_title;
      TextView tvSecondMagicPassMaxCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassMaxCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_name;
      TextView tvSecondMagicPassName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassName == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_percent_num;
      TextView tvSecondMagicPassPercentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassPercentNum == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_term;
      TextView tvSecondMagicPassTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassTerm == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_term_title;
      TextView tvSecondMagicPassTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_time;
      TextView tvSecondMagicPassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassTime == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_time_title;
      TextView tvSecondMagicPassTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_magic_pass_type;
      TextView tvSecondMagicPassType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMagicPassType == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-six views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind() is handed a view that is not a
      // ConstraintLayout, even if every child was found.
      return new DialogTaxiMagicPassBinding((ConstraintLayout) rootView, btnClose, clFirstMagicPass,
          clFirstMagicPassMaxCount, clSecondMagicPass, clSecondMagicPassMaxCount, llCont, svCont,
          tvFirstMagicPassMaxCount, tvFirstMagicPassMaxCountTitle, tvFirstMagicPassName,
          tvFirstMagicPassPercentNum, tvFirstMagicPassTerm, tvFirstMagicPassTermTitle,
          tvFirstMagicPassTime, tvFirstMagicPassTimeTitle, tvFirstMagicPassType,
          tvSecondMagicPassMaxCount, tvSecondMagicPassMaxCountTitle, tvSecondMagicPassName,
          tvSecondMagicPassPercentNum, tvSecondMagicPassTerm, tvSecondMagicPassTermTitle,
          tvSecondMagicPassTime, tvSecondMagicPassTimeTitle, tvSecondMagicPassType, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
