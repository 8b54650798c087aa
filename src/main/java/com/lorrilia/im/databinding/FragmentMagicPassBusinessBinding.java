/*
 * Binds the fragment_magic_pass_business layout over a ConstraintLayout root. Its children are a
 * text input, a guide icon and label, an add row, a loading frame, a list and a register label.
 * inflate builds the view tree and hands it to bind. bind checks the seven children in declaration
 * order and either returns a binding with every field non-null or throws for the first absent id.
 * A caller that already has the inflated view can call bind alone.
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

public final class FragmentMagicPassBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editMagicPass;

  @NonNull
  public final ImageView imgUseGuide;

  @NonNull
  public final LinearLayout llAddMagicPass;

  /**
   * Here the view under R.id.loading is a FrameLayout. The same id name in fragment_magic_pass
   * resolves to a ContentLoadingProgressBar, so the field type comes from each layout, not from
   * the id.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView tvUseGuide;

  private FragmentMagicPassBusinessBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes no parent and does not attach, so the root gets no parent-supplied layout params. The
   * caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMagicPassBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicPassBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_magic_pass_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicPassBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_magic_pass;
      // ViewBindings.findChildViewById searches below the root and returns null when no child
      // carries the id; each null check here catches that case.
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

      // This return is the only way to get a binding. Any break out of the labeled block skips it
      // and goes to the error path.
      return new FragmentMagicPassBusinessBinding((ConstraintLayout) rootView, editMagicPass,
          imgUseGuide, llAddMagicPass, loading, recyclerView, textRegister, tvUseGuide);
    }
    // Reports a missing view as NullPointerException, for example "Missing required view with ID:
    // com.lorrilia.im:id/text_register".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
