/*
 * Adapts the binding's inflate call into a function object, so a LayoutInflater yields an
 * ActivityCallMainBinding.
 */
package com.lorrilia.im.view.main

import android.view.LayoutInflater

import com.lorrilia.im.databinding.ActivityCallMainBinding

internal object CallMainActivityBindingInflater : (LayoutInflater) -> ActivityCallMainBinding {

    override fun invoke(inflater: LayoutInflater): ActivityCallMainBinding {
        return ActivityCallMainBinding.inflate(inflater)
    }
}
