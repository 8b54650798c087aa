/*
 * Binds the fragment_magic_pass_private layout. Its seven children have the same ids, types and
 * lookup order as those in FragmentMagicPassBusinessBinding, though the two classes inflate
 * different layouts and are distinct types. inflate produces the tree and bind resolves the
 * children and builds the object. A missing child aborts with NullPointerException carrying its
 * resource name.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorrilia.im.R;

public final class FragmentMagicPassPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editMagicPass;

  @NonNull
  public final ImageView imgUseGuide;

  @NonNull
  public final LinearLayout llAddMagicPass;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView tvUseGuide;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout before this runs.
   */
  private FragmentMagicPassPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editMagicPass, @NonNull ImageView imgUseGuide,
      @NonNull LinearLayout llAddMagicPass, @NonNull FrameLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView textRegister,
      @NonNull TextView tvUseGuide) {
    this.rootView = rootView;
    this.editMagicPass = editMagicPass;
    this.imgUseGuide = imgUseGuide;
    this.llAddMagicPass = llAddMagicPass;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textRegister = textRegister;
    this.tvUseGuide = tvUseGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicPassPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null. With true, the inflated root is added via
   * addView, so a parent must be supplied.
   */
  @NonNull
  public static FragmentMagicPassPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_magic_pass_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view as the root, but that root must be a ConstraintLayout for the cast at the end
   * to succeed.
   */
  @NonNull
  public static FragmentMagicPassPrivateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it equals the id that failed. For
    // example, if the first three children resolve and loading does not, id is R.id.loading and
    // the three later checks never run.
    missingId: {
      id = R.id.edit_magic_pass;
      TextInputEditText editMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (editMagicPass == null) {
        break missingId;
      }

      id = R.id.img_use_guide;
      ImageView imgUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgUseGuide == null) {
        break missingId;
      }

      id = R.id.ll_add_magic_pass;
      LinearLayout llAddMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (llAddMagicPass == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.tv_use_guide;
      TextView tvUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      return new FragmentMagicPassPrivateBinding((ConstraintLayout) rootView, editMagicPass,
          imgUseGuide, llAddMagicPass, loading, recyclerView, textRegister, tvUseGuide);
    }
    // The error names the resource, for example "com.lorrilia.im:id/ll_add_magic_pass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
