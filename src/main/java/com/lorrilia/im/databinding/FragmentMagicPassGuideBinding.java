/*
 * Binds the fragment_magic_pass_guide layout over a ConstraintLayout root, giving typed access to
 * a close button, an image, a description row, a scroll view and its text. Every path to a binding
 * passes through bind, which requires all five children. bind checks them in that order and throws
 * NullPointerException naming the first one it misses.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentMagicPassGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor. It is never null in a
   * returned binding, since bind refuses to construct with a missing child.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView icMagicPassGuide;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final ScrollView svMagicPassGuide;

  @NonNull
  public final TextView tvMagicPassGuide;

  private FragmentMagicPassGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView icMagicPassGuide,
      @NonNull LinearLayout llDesc, @NonNull ScrollView svMagicPassGuide,
      @NonNull TextView tvMagicPassGuide) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icMagicPassGuide = icMagicPassGuide;
    this.llDesc = llDesc;
    this.svMagicPassGuide = svMagicPassGuide;
    this.tvMagicPassGuide = tvMagicPassGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicPassGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicPassGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when a parent is given, so the parent only
    // shapes layout params. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_magic_pass_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicPassGuideBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces a chain of nested ifs. Any break skips the return and lands at the
    // error path with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ic_magic_pass_guide;
      ImageView icMagicPassGuide = ViewBindings.findChildViewById(rootView, id);
      if (icMagicPassGuide == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.sv_magic_pass_guide;
      ScrollView svMagicPassGuide = ViewBindings.findChildViewById(rootView, id);
      if (svMagicPassGuide == null) {
        break missingId;
      }

      id = R.id.tv_magic_pass_guide;
      TextView tvMagicPassGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPassGuide == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root of the wrong type fails
      // with ClassCastException.
      return new FragmentMagicPassGuideBinding((ConstraintLayout) rootView, btnClose,
          icMagicPassGuide, llDesc, svMagicPassGuide, tvMagicPassGuide);
    }
    // Turns the numeric id back into a name, for example "com.lorrilia.im:id/btn_close", for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
