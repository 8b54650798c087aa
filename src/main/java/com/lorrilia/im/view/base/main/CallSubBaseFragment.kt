/*
 * Base class for secondary fragments in the call screen. It uses the same wrapper layout, the same
 * binding attachment into ll_container and the same shared activity-scoped CallMainViewModel.
 * Unlike the main base, it measures no height. Once the activity is created, it checks whether the
 * view model is marked destroyed and either restarts the app at the splash screen or notifies the
 * navigator and initialises the subclass.
 */
package com.lorrilia.im.view.base.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.main.CallMainViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

abstract class CallSubBaseFragment<VB: ViewBinding> (private val generateViewBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DaggerFragment() {
    private var _binding: VB? = null

    /**
     * Valid only after onCreateView, so subclasses may use it from initialize() onward.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    lateinit var viewModel: CallMainViewModel

    protected abstract fun initialize()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the activity's CallMainViewModel instance with the other call fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(
            CallMainViewModel::class.java
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_base_fragment, container, false)

        val layout = view.findViewById<LinearLayout>(R.id.ll_container)
        _binding = generateViewBinding(inflater, layout, true)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the view model reports destroyed, the splash screen is launched and every activity
        // in the task is finished, and initialize() never runs.
        if (viewModel.getDestroy()) {
            IntentHandler.launchSplashActivity(context)
            activity?.finishAffinity()
        }
        else {
            // The navigator, if one is set, is told before the subclass initialises.
            viewModel.navigator?.onAttachedFragment()
            initialize()
        }
    }


}
