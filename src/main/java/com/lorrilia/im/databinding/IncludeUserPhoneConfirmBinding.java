/*
 * Binds the phone-confirmation layout, whose root is a ScrollView, to four children found by id:
 * three TextViews and a PinEntryEditText from an external pin-entry library. Both inflate
 * overloads produce the view tree and pass it to bind. bind treats the root itself as the
 * scrollView field, then looks up the children in order. It either returns the complete binding or
 * throws naming the first id it could not find.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.lorrilia.im.R;

public final class IncludeUserPhoneConfirmBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textAlert;

    @NonNull
    public final TextView textPhoneNumber;

    @NonNull
    public final PinEntryEditText textPinEntry;

    @NonNull
    public final TextView textTime;

    private IncludeUserPhoneConfirmBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
            @NonNull TextView textAlert, @NonNull TextView textPhoneNumber, @NonNull PinEntryEditText textPinEntry,
            @NonNull TextView textTime) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.textAlert = textAlert;
        this.textPhoneNumber = textPhoneNumber;
        this.textPinEntry = textPinEntry;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent, so the ScrollView comes back detached and the caller must attach getRoot().
     */
    @NonNull
    public static IncludeUserPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeUserPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the ScrollView itself rather than parent. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.include_user_phone_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeUserPhoneConfirmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // scrollView is the root itself. This cast is the block's first statement, so a root
            // that is not a ScrollView fails with ClassCastException before any child lookup,
            // never with the missing-view message.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.text_alert;
            TextView textAlert = ViewBindings.findChildViewById(rootView, id);
            if (textAlert == null) {
                break missingId;
            }

            id = R.id.text_phone_number;
            TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneNumber == null) {
                break missingId;
            }

            id = R.id.text_pin_entry;
            // The view under this id must be a PinEntryEditText; a plain EditText there would make
            // this assignment throw ClassCastException rather than report a missing view.
            PinEntryEditText textPinEntry = ViewBindings.findChildViewById(rootView, id);
            if (textPinEntry == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            return new IncludeUserPhoneConfirmBinding((ScrollView) rootView, scrollView, textAlert, textPhoneNumber,
                    textPinEntry, textTime);
        }
        // id holds whichever of the four lookups failed. For example, if text_alert,
        // text_phone_number and text_pin_entry are found but text_time is not, id is
        // R.id.text_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
