package com.lorrilia.im.view.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Screen base that takes its content binding from a one-argument inflate reference. Everything
 * else, injection included, comes from BaseActivity.
 */
abstract class BaseCallActivity<VB : ViewBinding>(
    generateBinding: (layoutInflater: LayoutInflater) -> VB
) : BaseActivity<VB>(generateBinding)
