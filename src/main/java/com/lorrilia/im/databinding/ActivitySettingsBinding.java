/*
 * Binds the activity_settings layout to typed fields: the toolbar include, seven LinearLayout
 * containers and six text views, one of them the app's LinkTextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child by id in the same order
 * the fields are declared and wraps the toolbar include in IncludeToolbarBinding. It builds the
 * instance only when nothing is missing; otherwise it throws NullPointerException naming the first
 * id it could not find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.textview.LinkTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding made from the R.id.include_toolbar view rather than the view itself.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutAlarm;

  /**
   * No separate text field pairs with this container by name; the version label is bound as
   * textVersionName.
   */
  @NonNull
  public final LinearLayout layoutAppVersion;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutFavorAddress;

  @NonNull
  public final LinearLayout layoutSignOut;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView textAlarm;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textFavorAddress;

  /**
   * Typed as LinkTextView, so the view with R.id.text_sign_out must be that class; bind's typed
   * assignment throws ClassCastException for any other class.
   */
  @NonNull
  public final LinkTextView textSignOut;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textVersionName;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layoutAlarm,
      @NonNull LinearLayout layoutAppVersion, @NonNull LinearLayout layoutCompany,
      @NonNull LinearLayout layoutFavorAddress, @NonNull LinearLayout layoutSignOut,
      @NonNull LinearLayout layoutTerms, @NonNull LinearLayout layoutToolbar,
      @NonNull TextView textAlarm, @NonNull TextView textCompany, @NonNull TextView textFavorAddress,
      @NonNull LinkTextView textSignOut, @NonNull TextView textTerms,
      @NonNull TextView textVersionName) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutAlarm = layoutAlarm;
    this.layoutAppVersion = layoutAppVersion;
    this.layoutCompany = layoutCompany;
    this.layoutFavorAddress = layoutFavorAddress;
    this.layoutSignOut = layoutSignOut;
    this.layoutTerms = layoutTerms;
    this.layoutToolbar = layoutToolbar;
    this.textAlarm = textAlarm;
    this.textCompany = textCompany;
    this.textFavorAddress = textFavorAddress;
    this.textSignOut = textSignOut;
    this.textTerms = textTerms;
    this.textVersionName = textVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root, not parent, is returned; attaching is
    // then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that failed, and the
    // exception reports the earliest missing view in this order.
    missingId: {
      id = R.id.include_toolbar;
      // findChildViewById searches the descendants of rootView only; a root that is not a
      // ViewGroup yields null and ends at the first step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapping happens immediately, so the toolbar binding exists before the remaining rows are
      // looked up.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_alarm;
      LinearLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_app_version;
      LinearLayout layoutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppVersion == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_favor_address;
      LinearLayout layoutFavorAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorAddress == null) {
        break missingId;
      }

      id = R.id.layout_sign_out;
      LinearLayout layoutSignOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignOut == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.text_alarm;
      TextView textAlarm = ViewBindings.findChildViewById(rootView, id);
      if (textAlarm == null) {
        break missingId;
      }

      id = R.id.text_company;
      TextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.text_favor_address;
      TextView textFavorAddress = ViewBindings.findChildViewById(rootView, id);
      if (textFavorAddress == null) {
        break missingId;
      }

      id = R.id.text_sign_out;
      // A view with this id that is a plain TextView rather than LinkTextView fails here with
      // ClassCastException, not with the missing-id message.
      LinkTextView textSignOut = ViewBindings.findChildViewById(rootView, id);
      if (textSignOut == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.text_version_name;
      TextView textVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textVersionName == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, binding_includeToolbar,
          layoutAlarm, layoutAppVersion, layoutCompany, layoutFavorAddress, layoutSignOut,
          layoutTerms, layoutToolbar, textAlarm, textCompany, textFavorAddress, textSignOut,
          textTerms, textVersionName);
    }
    // Example: if R.id.text_terms is the only absent id, the lookups before it succeed, id holds
    // R.id.text_terms, and getResourceName turns it into the package:type/entry string appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
