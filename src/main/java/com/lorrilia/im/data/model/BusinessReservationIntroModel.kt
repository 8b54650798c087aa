/*
 * Supplies the fixed intro descriptions for business reservations as a list built from string
 * resources. The companion method is the only producer, and it needs a Context to resolve the
 * text.
 */
package com.lorrilia.im.data.model

import android.content.Context

import com.lorrilia.im.R

data class BusinessReservationIntroModel(
    val desc: String,
    var idx: Int
) {
    companion object {
        /**
         * Builds a new list on each call, with entries in the order usage_1 to usage_4, so four
         * items. Each idx is 0. The text depends on the resources of the given Context, such as
         * its locale.
         */
        fun getDefaultDesc(context: Context) = arrayListOf<BusinessReservationIntroModel>().apply {
            this.add(
                BusinessReservationIntroModel(
                    context.getString(R.string.business_reservation_usage_1),
                    0
                )
            )
            this.add(
                BusinessReservationIntroModel(
                    context.getString(R.string.business_reservation_usage_2),
                    0
                )
            )
            this.add(
                BusinessReservationIntroModel(
                    context.getString(R.string.business_reservation_usage_3),
                    0
                )
            )
            this.add(
                BusinessReservationIntroModel(
                    context.getString(R.string.business_reservation_usage_4),
                    0
                )
            )
        }
    }

}
