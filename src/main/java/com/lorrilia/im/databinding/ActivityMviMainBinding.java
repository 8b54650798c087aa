/*
 * Binds the activity_mvi_main layout, whose root is the app's ImDrawerLayout, to typed fields.
 * Both inflate methods lead into bind, which looks up each child by id in a fixed order. If a
 * child is absent, bind throws a NullPointerException naming the first one missing; otherwise it
 * passes all references to the private constructor. The drawer is exposed twice: as rootView
 * through getRoot, and as layoutDrawer.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.ImDrawerLayout;

public final class ActivityMviMainBinding implements ViewBinding {
  /**
   * The drawer root that getRoot returns; layoutDrawer holds the same object.
   */
  @NonNull
  private final ImDrawerLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final FrameLayout fragmentInvmap;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final ImDrawerLayout layoutDrawer;

  @NonNull
  public final FrameLayout llLoading;

  /**
   * Looked up as a descendant of the drawer root like the other children.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTest2;

  private ActivityMviMainBinding(@NonNull ImDrawerLayout rootView, @NonNull Button btnTest,
      @NonNull Button btnTest2, @NonNull FrameLayout fragmentInvmap,
      @NonNull FragmentContainerView fragmentView, @NonNull ImDrawerLayout layoutDrawer,
      @NonNull FrameLayout llLoading, @NonNull NavigationView navigationView,
      @NonNull TextView tvTest, @NonNull TextView tvTest2) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.btnTest2 = btnTest2;
    this.fragmentInvmap = fragmentInvmap;
    this.fragmentView = fragmentView;
    this.layoutDrawer = layoutDrawer;
    this.llLoading = llLoading;
    this.navigationView = navigationView;
    this.tvTest = tvTest;
    this.tvTest2 = tvTest2;
  }

  @Override
  @NonNull
  public ImDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMviMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMviMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached by hand below, so bind
    // receives the drawer root itself.
    View root = inflater.inflate(R.layout.activity_mvi_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMviMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_test2;
      Button btnTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.fragment_invmap;
      FrameLayout fragmentInvmap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvmap == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      // The drawer is the root view itself
      ImDrawerLayout layoutDrawer = (ImDrawerLayout) rootView;

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // The result is assigned as a NavigationView, so a different view class under this id fails
      // with ClassCastException.
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is passed both as rootView and as
      // layoutDrawer.
      return new ActivityMviMainBinding((ImDrawerLayout) rootView, btnTest, btnTest2, fragmentInvmap,
          fragmentView, layoutDrawer, llLoading, navigationView, tvTest, tvTest2);
    }
    // getResourceName turns the failing id into a name such as <package>:id/tv_test for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
