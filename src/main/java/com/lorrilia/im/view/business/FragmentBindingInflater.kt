/*
 * Singleton function object that inflates the reservation inquiry fragment's view binding, so it
 * can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package com.lorrilia.im.view.business

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorrilia.im.databinding.FragmentBusinessReservationInquiryBinding

// View Binding inflater

internal object FragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessReservationInquiryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBusinessReservationInquiryBinding {
        // group may be null; attachToParent is forwarded unchanged.
        return FragmentBusinessReservationInquiryBinding.inflate(inflater, group, attachToParent)
    }

}
