/*
 * Dagger-injected activity base that builds its view binding through the subclass's
 * generateBaseBinding, sets the binding root as the content view, then calls setLightStatusBar
 * only if isTranslucentStatusBar returns true. baseBinding is uninitialised until onCreate, so
 * reading it earlier throws.
 */
package com.lorrilia.im.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseDaggerActivity<VB : ViewBinding> : DaggerAppCompatActivity() {

    protected lateinit var baseBinding : VB
    val context: Context get() = this@BaseDaggerActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = generateBaseBinding(layoutInflater)
        setContentView(baseBinding.root)
        applyTranslucentStatusBar()
    }

    abstract fun generateBaseBinding(layoutInflater: LayoutInflater): VB

    open fun applyTranslucentStatusBar() {
        if (isTranslucentStatusBar()){
            setLightStatusBar()
        }
    }

    abstract fun isTranslucentStatusBar(): Boolean

    abstract fun setLightStatusBar()
}
