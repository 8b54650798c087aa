/*
 * Wraps the generated binding's one-argument inflate as a plain function object, so it can be
 * passed wherever a LayoutInflater-to-binding factory is expected.
 */
package com.lorrilia.im.view.history.taxi.view

import android.view.LayoutInflater

import com.lorrilia.im.databinding.ActivityHistoryDetailDescBinding

object HistoryDetailBindingInflater :
    (LayoutInflater) -> ActivityHistoryDetailDescBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHistoryDetailDescBinding {
        return ActivityHistoryDetailDescBinding.inflate(inflater)
    }
}
