package com.lorrilia.im.user.core.ui.comm

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatActivity

/**
 * Injected activity whose content is the binding that getViewBinding creates.
 */
abstract class BaseActivity<VB : ViewBinding> : DaggerAppCompatActivity() {

    /**
     * Created on first access, once; onCreate touches it after injection, so layoutInflater is
     * ready.
     */
    val binding: VB by lazy { getViewBinding() }

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
