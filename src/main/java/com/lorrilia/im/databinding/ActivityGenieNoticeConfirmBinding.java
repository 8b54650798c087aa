/*
 * Gives typed access to the activity_genie_notice_confirm layout: a Button, two CheckBoxes, a
 * title TextView and an included toolbar bound through IncludeToolbarBinding. inflate builds the
 * tree and passes it to bind. bind checks the five children in order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityGenieNoticeConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * checkNo and checkYes are two independent CheckBox views; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final CheckBox checkNo;

  @NonNull
  public final CheckBox checkYes;

  @NonNull
  public final TextView genieCodeTitle;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  private ActivityGenieNoticeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox checkNo, @NonNull CheckBox checkYes,
      @NonNull TextView genieCodeTitle, @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkNo = checkNo;
    this.checkYes = checkYes;
    this.genieCodeTitle = genieCodeTitle;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenieNoticeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenieNoticeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; attaching
    // happens afterwards through addView on a non-null parent.
    View root = inflater.inflate(R.layout.activity_genie_notice_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenieNoticeConfirmBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order btn_next, check_no, check_yes, genie_code_title,
    // include_toolbar; with check_no and include_toolbar both absent, the break at check_no leaves
    // id set to check_no, so only that one is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_no;
      CheckBox checkNo = ViewBindings.findChildViewById(rootView, id);
      if (checkNo == null) {
        break missingId;
      }

      id = R.id.check_yes;
      CheckBox checkYes = ViewBindings.findChildViewById(rootView, id);
      if (checkYes == null) {
        break missingId;
      }

      id = R.id.genie_code_title;
      TextView genieCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (genieCodeTitle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Only the include's root is checked here; its inner views are checked by the nested bind on
      // the next step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Can throw its own missing-view error naming a view inside the toolbar include rather than
      // include_toolbar.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityGenieNoticeConfirmBinding((ConstraintLayout) rootView, btnNext, checkNo,
          checkYes, genieCodeTitle, binding_includeToolbar);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
