package com.lorrilia.im.user.core.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<VB : ViewBinding> : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeId: Int) : super(context, themeId)

    private var _binding: VB? = null
    /**
     * Valid from onCreate on, for every later show of the same dialog. Before onCreate, `!!` throws.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE) // ðŸ”¥ íƒ€ì´í‹€ ì œê±°

        _binding = inflater(layoutInflater, null)
        setContentView(binding.root)
    }

    abstract fun inflater(inflater: LayoutInflater, parent: ViewGroup?): VB
}
