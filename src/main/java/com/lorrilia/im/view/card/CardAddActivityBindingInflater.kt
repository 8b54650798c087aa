package com.lorrilia.im.view.card

import android.view.LayoutInflater

import com.lorrilia.im.databinding.ActivityAddCardMainBinding

/**
 * Singleton function object that turns a LayoutInflater into a newly inflated
 * ActivityAddCardMainBinding, so inflation can be passed as a function value.
 */
internal object CardAddActivityBindingInflater : (LayoutInflater) -> ActivityAddCardMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAddCardMainBinding =
        ActivityAddCardMainBinding.inflate(inflater)
}
