/*
 * Base fragment that inflates its binding in onCreateView, calls initialize once the view exists,
 * and drops the binding in onDestroyView. The binding is therefore valid only between those calls.
 * The view model comes lazily from the hosting activity's store, so fragments of one activity that
 * ask for the same class share one instance. Unlike the activity, nothing here observes state or
 * assigns viewState.
 */
package com.lorrilia.im.mvi.common.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.mvi.common.MviBaseViewModel
import com.lorrilia.im.mvi.common.ViewAction
import com.lorrilia.im.mvi.common.ViewIntent
import com.lorrilia.im.mvi.common.ViewState
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class MviBaseFragment<
        INTENT: ViewIntent,
        ACTION: ViewAction,
        STATE: ViewState,
        VB: ViewBinding,
        N,
        VM: MviBaseViewModel<INTENT, ACTION, STATE, N>
        >
(private val modelClass: Class<VM>) : DaggerFragment() {

    /**
     * Holds the context only between onAttach and onDetach and is null at other times.
     */
    var mContext: Context? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: VB? = null
    protected lateinit var viewState:STATE

    val binding: VB
        get() = _binding!!

    /**
     * Throws until a subclass has assigned viewState.
     */
    val mState: STATE
        get() = viewState

    /**
     * First access needs an attached fragment, because requireActivity throws otherwise.
     */
    val viewModel :VM by lazy {
        viewModelProvider(this,viewModelFactory,modelClass.kotlin)
    }

    fun dispatchIntent(intent: INTENT){
        viewModel.dispatchIntent(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater,container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialize runs before super.onViewCreated, and binding is already set when it is
        // called.
        initialize()
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?):VB

    abstract fun initialize()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    fun setViewBinding(view: VB){
        _binding = view
    }

    fun <T : ViewModel> viewModelProvider(
        fragment: DaggerFragment,
        factory: ViewModelProvider.Factory,
        model: KClass<T>
    ): T {
        return ViewModelProvider(fragment.requireActivity(),factory).get(model.java)
    }

}
