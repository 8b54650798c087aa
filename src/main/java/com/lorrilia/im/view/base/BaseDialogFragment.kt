/*
 * Dialog fragment base that receives Dagger injection on attach, inflates the subclass's layoutRes
 * and keeps a Glide request manager and a reference to the host activity. The host reference is
 * set in onAttach and cleared in onDetach, so baseActivity is null outside that window. It also
 * hands child fragments their injector and offers a toast helper that posts to the UI thread.
 */
package com.lorrilia.im.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(),HasSupportFragmentInjector {

    private var activityRef: AppCompatActivity? = null

    @JvmSuppressWildcards
    @Inject lateinit var childFragmentInjector : DispatchingAndroidInjector<Fragment>

    var glideRequestManager: RequestManager? = null
        private set
    open val baseActivity: AppCompatActivity? get() = activityRef
    @LayoutRes
    protected abstract fun layoutRes(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutRes(), container, false)
        glideRequestManager = Glide.with(this)
        return view
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so childFragmentInjector is set before the rest of
        // the attach path runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // This cast throws ClassCastException if the host context is not an AppCompatActivity.
        activityRef = context as AppCompatActivity
    }

    override fun onDetach() {
        super.onDetach()
        activityRef = null
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return childFragmentInjector
    }

    /**
     * Overridden to return the host activity, so context is null whenever the fragment is not
     * attached.
     */
    override fun getContext(): Context? {
        return activity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    open fun showToastMessage(message: String) {
        activity?.runOnUiThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

}
