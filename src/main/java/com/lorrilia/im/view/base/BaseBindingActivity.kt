/*
 * Extends the binding-based activity base; once the parent onCreate returns, it passes the
 * binding's root view to setEdgeToEdge.
 */
package com.lorrilia.im.view.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.user.core.util.setEdgeToEdge

abstract class BaseBindingActivity<VB : ViewBinding>(
    generateBinding: (layoutInflater: LayoutInflater) -> VB
) : BaseActivity<VB>(generateBinding) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setEdgeToEdge(binding.root)
    }

}
