/*
 * Base activity that connects a view binding and an injected view model factory into an MVI loop.
 * onCreate inflates the binding, makes it the content view and makes the bars transparent. It then
 * observes the view model's state, storing each value in viewState before calling render. Intents
 * go out through dispatchIntent to the view model, which maps them to actions.
 */
package com.lorrilia.im.mvi.common.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.mvi.common.IViewRender
import com.lorrilia.im.mvi.common.MviBaseViewModel
import com.lorrilia.im.mvi.common.ViewAction
import com.lorrilia.im.mvi.common.ViewIntent
import com.lorrilia.im.mvi.common.ViewState
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.setStatusBarNaviTransparent
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base Activity for MVI pattern
 *
 */
abstract class MviBaseActivity<
        INTENT: ViewIntent,
        ACTION:ViewAction,
        STATE:ViewState, VB: ViewBinding,
        N,
        VM: MviBaseViewModel<INTENT,ACTION,STATE,N>>(private val modelClass: Class<VM>)
    : DaggerAppCompatActivity(),
    IViewRender<STATE> {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private  var _binding: VB? = null
    protected lateinit var  viewState: STATE
    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel :VM by lazy {
        viewModelProvider(this,viewModelFactory,modelClass.kotlin)
    }

    val binding:VB
        get() =  _binding!!

    /**
     * Throws until the first state has arrived, because viewState is lateinit.
     */
    val mState:STATE
        get() =  viewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding()
        setContentView(binding.root)
        setStatusBar()
        // Bound to this activity's lifecycle, so render is called only while the activity is at
        // least started.
        viewModel.getState().observe(this,{
            state->
            viewState = state
            render(state)
        })
    }
    abstract fun getViewBinding(): VB
    fun dispatchIntent(intent: INTENT){
        viewModel.dispatchIntent(intent)
    }

    //ability to set status bar
    private fun setStatusBar(){
        this@MviBaseActivity.setStatusBarNaviTransparent()
    }

    abstract fun onNetworkStatusChanged(isEnable:Boolean)

    fun <T : ViewModel> viewModelProvider(
        activity: DaggerAppCompatActivity,
        factory: ViewModelProvider.Factory,
        model: KClass<T>
    ): T {
        return ViewModelProvider(activity, factory).get(model.java)
    }
}
