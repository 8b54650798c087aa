/*
 * Binds the fragment_add_agree_term layout, including a nested ItemImTitleBinding for the view
 * with ID im_title_layout. inflate creates the tree and passes its root to bind. bind finds four
 * plain views and the nested one by ID, wraps the nested view with ItemImTitleBinding.bind, and
 * builds the instance. Any absent ID makes bind throw a NullPointerException naming it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentAddAgreeTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds a nested binding instead of a view. bind builds it from the view found under
   * im_title_layout.
   */
  @NonNull
  public final ItemImTitleBinding imTitleLayout;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final TextView tvTt;

  private FragmentAddAgreeTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ItemImTitleBinding imTitleLayout,
      @NonNull LinearLayout llList, @NonNull FrameLayout llLoading, @NonNull TextView tvTt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imTitleLayout = imTitleLayout;
    this.llList = llList;
    this.llLoading = llLoading;
    this.tvTt = tvTt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAgreeTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAgreeTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done afterwards so that bind receives the
    // layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_agree_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAgreeTermBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.im_title_layout;
      // Looked up as a plain View because it is handed to ItemImTitleBinding.bind instead of being
      // stored directly.
      View imTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (imTitleLayout == null) {
        break missingId;
      }
      // Called only after the null check passes. Anything this call throws propagates as is,
      // outside the missing-ID reporting below.
      ItemImTitleBinding binding_imTitleLayout = ItemImTitleBinding.bind(imTitleLayout);

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_tt;
      TextView tvTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTt == null) {
        break missingId;
      }

      return new FragmentAddAgreeTermBinding((ConstraintLayout) rootView, btnConfirm,
          binding_imTitleLayout, llList, llLoading, tvTt);
    }
    // If ll_loading is absent, for instance, id is R.id.ll_loading here, and the nested binding
    // built earlier is dropped when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
