/*
 * A base fragment that inflates a shared frame layout, puts a binding supplied by a subclass
 * inside that frame's linear container, and shares an activity-scoped DispatchViewModel. onCreate
 * gets the view model through the injected factory. onCreateView builds the binding and adds it to
 * the container. onActivityCreated runs the subclass's initialize and then reports the container's
 * first non-zero measured height to the view model, only once. The binding is held until onDestroy
 * clears it.
 */
package com.lorrilia.im.view.base.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lorrilia.im.R
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.dispatch.DispatchViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * DaggerFragment를 사용하고 바인딩을 사용하는 Fragment
 * **/
abstract class DispatchBaseDaggerFragment<VB: ViewBinding>(
    private val generateBinding: (inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  setContainer: Boolean) ->  VB
) : DaggerFragment() {
    /**
     * Backing field for binding. It is null before onCreateView and after onDestroy, and reading
     * binding at those times throws.
     */
    private var _binding: VB? = null

    /**
     * This property is only valid between onCreateView and
     * onDestroy.
     */
    protected val binding get() = _binding!!

    /**
     * Turns true once the container height has been published, and nothing here resets it.
     */
    var init = false

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    lateinit var viewModel: DispatchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the owner, so every fragment of that activity gets the same
        // DispatchViewModel and shares heightFragment.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(
            DispatchViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_base_fragment, container, false)
        val llContainer =  view.findViewById<LinearLayout>(R.id.ll_container)
            // Passing false means the root gets the container's layout params but is not attached
            // yet. Attaching it here as well as with addView would fail, because the view would
            // already have a parent.
            _binding = generateBinding.invoke(inflater, llContainer, false)
        llContainer!!.addView(binding.root)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initialize runs before the listener is registered, so the subclass has set up its
        // content before the height is measured.
        initialize()


        view?.findViewById<View>(R.id.ll_container)?.let { llContainer ->
            llContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                private var published = false
                override fun onGlobalLayout() {
                    val height = llContainer.measuredHeight
                    // Layout passes that run before the container is measured report 0. They are
                    // skipped so that the first real height is the one sent.
                    if(height == 0) return
                    // Stops a second report if another layout pass calls in before the listener
                    // removal takes effect.
                    if(published) return
                    LogUtil.i("height : $height")
                    published = true
                    init = true
                    // Writing value directly needs the main thread, which is where global layout
                    // callbacks run.
                    viewModel.heightFragment.value = height
                    llContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

    }

    /**
     * Subclasses set up their views here. By then binding is ready and viewModel is assigned.
     */
    protected abstract fun initialize()

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
