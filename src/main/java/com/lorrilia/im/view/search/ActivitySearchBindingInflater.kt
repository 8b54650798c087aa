/*
 * A function object that inflates ActivitySearchBinding, passed to BaseActivity so the screen gets
 * its view binding.
 */
package com.lorrilia.im.view.search

import android.view.LayoutInflater
import com.lorrilia.im.databinding.ActivitySearchBinding

internal object ActivitySearchBindingInflater:
    (LayoutInflater)-> ActivitySearchBinding{

    override fun invoke(layoutInflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }
}
