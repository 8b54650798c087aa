/*
 * Binds the fragment_designated_call layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes all of them to the
 * private constructor. The included payment block is wrapped by ItemPaymentInfoBinding, so the
 * views inside it are checked by that class. Only bind creates instances and every field is final,
 * so a returned binding holds every view it declares.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedCallBinding implements ViewBinding {
  /**
   * Same object as llContainer, because bind casts the inflated root to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDesignatedCall;

  @NonNull
  public final ConstraintLayout layoutArrival;

  @NonNull
  public final ConstraintLayout layoutDeparture;

  /**
   * Holds the ItemPaymentInfoBinding built from the included view, not the included view itself.
   */
  @NonNull
  public final ItemPaymentInfoBinding layoutPayment;

  @NonNull
  public final LinearLayout layoutServiceType;

  /**
   * Not looked up by id: it is the root view, so it has no null check.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView textArrival;

  @NonNull
  public final TextView textCallFee;

  @NonNull
  public final TextView textDeparture;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewArrival;

  private FragmentDesignatedCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDesignatedCall, @NonNull ConstraintLayout layoutArrival,
      @NonNull ConstraintLayout layoutDeparture, @NonNull ItemPaymentInfoBinding layoutPayment,
      @NonNull LinearLayout layoutServiceType, @NonNull ConstraintLayout llContainer,
      @NonNull TextView textArrival, @NonNull TextView textCallFee, @NonNull TextView textDeparture,
      @NonNull View view, @NonNull View view3, @NonNull View viewArrival) {
    this.rootView = rootView;
    this.btnDesignatedCall = btnDesignatedCall;
    this.layoutArrival = layoutArrival;
    this.layoutDeparture = layoutDeparture;
    this.layoutPayment = layoutPayment;
    this.layoutServiceType = layoutServiceType;
    this.llContainer = llContainer;
    this.textArrival = textArrival;
    this.textCallFee = textCallFee;
    this.textDeparture = textDeparture;
    this.view = view;
    this.view3 = view3;
    this.viewArrival = viewArrival;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied, and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent, and
    // then adds it separately. With attachToParent true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_designated_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_designated_call;
      // The result is cast to the declared type at this assignment. A view with the right id but
      // an incompatible class throws ClassCastException instead of reaching the break.
      Button btnDesignatedCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignatedCall == null) {
        break missingId;
      }

      id = R.id.layout_arrival;
      ConstraintLayout layoutArrival = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrival == null) {
        break missingId;
      }

      id = R.id.layout_departure;
      ConstraintLayout layoutDeparture = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeparture == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      // Taken as a plain View because it is the root of an included layout. The bind call below
      // wraps it and can throw on its own for a view missing inside it.
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      ItemPaymentInfoBinding binding_layoutPayment = ItemPaymentInfoBinding.bind(layoutPayment);

      id = R.id.layout_service_type;
      LinearLayout layoutServiceType = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceType == null) {
        break missingId;
      }

      // Cast straight from the root, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.text_arrival;
      TextView textArrival = ViewBindings.findChildViewById(rootView, id);
      if (textArrival == null) {
        break missingId;
      }

      id = R.id.text_call_fee;
      TextView textCallFee = ViewBindings.findChildViewById(rootView, id);
      if (textCallFee == null) {
        break missingId;
      }

      id = R.id.text_departure;
      TextView textDeparture = ViewBindings.findChildViewById(rootView, id);
      if (textDeparture == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_arrival;
      View viewArrival = ViewBindings.findChildViewById(rootView, id);
      if (viewArrival == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContainer, so both fields refer to one
      // object.
      return new FragmentDesignatedCallBinding((ConstraintLayout) rootView, btnDesignatedCall,
          layoutArrival, layoutDeparture, binding_layoutPayment, layoutServiceType, llContainer,
          textArrival, textCallFee, textDeparture, view, view3, viewArrival);
    }
    // id still holds the last id tried. For example, if only text_call_fee is absent, the six
    // earlier lookups pass, the break leaves id at R.id.text_call_fee, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
