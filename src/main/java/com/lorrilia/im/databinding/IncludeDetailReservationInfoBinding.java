/*
 * Binds the views of a reservation-info layout to typed, final fields so callers can fill in the
 * date and type rows without their own lookups. inflate hands the inflated root to bind, which
 * finds each required ID and stores the views through the private constructor. If any ID is
 * missing, it throws a NullPointerException that names that ID.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class IncludeDetailReservationInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two row containers here are LinearLayouts, not ConstraintLayouts like the root; bind
     * fails with ClassCastException if the layout gives these IDs another class.
     */
    @NonNull
    public final LinearLayout reservationCallTypeLayout;

    @NonNull
    public final LinearLayout reservationDateLayout;

    @NonNull
    public final TextView reservationInfoTitle;

    @NonNull
    public final TextView tvReservationDate;

    @NonNull
    public final TextView tvReservationType;

    /**
     * Reached only from bind, with arguments in this parameter order.
     */
    private IncludeDetailReservationInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout reservationCallTypeLayout,
            @NonNull LinearLayout reservationDateLayout, @NonNull TextView reservationInfoTitle,
            @NonNull TextView tvReservationDate, @NonNull TextView tvReservationType) {
        this.rootView = rootView;
        this.reservationCallTypeLayout = reservationCallTypeLayout;
        this.reservationDateLayout = reservationDateLayout;
        this.reservationInfoTitle = reservationInfoTitle;
        this.tvReservationDate = tvReservationDate;
        this.tvReservationType = tvReservationType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeDetailReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, because addView is called on it
     * directly.
     */
    public static IncludeDetailReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind
        // needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.include_detail_reservation_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a ConstraintLayout root with every required ID below it; the first absent ID in lookup
     * order ends the search.
     */
    public static IncludeDetailReservationInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.reservation_call_type_layout;
            LinearLayout reservationCallTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (reservationCallTypeLayout == null) {
                break missingId;
            }

            id = R.id.reservation_date_layout;
            LinearLayout reservationDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (reservationDateLayout == null) {
                break missingId;
            }

            id = R.id.reservation_info_title;
            TextView reservationInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (reservationInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_reservation_date;
            TextView tvReservationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationDate == null) {
                break missingId;
            }

            id = R.id.tv_reservation_type;
            TextView tvReservationType = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationType == null) {
                break missingId;
            }

            // Reached only after all five lookups found their views; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new IncludeDetailReservationInfoBinding((ConstraintLayout) rootView,
                    reservationCallTypeLayout, reservationDateLayout, reservationInfoTitle,
                    tvReservationDate, tvReservationType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tv_reservation_date is missing, three lookups succeed, the fourth breaks,
        // and the exception message ends in id/tv_reservation_date.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
