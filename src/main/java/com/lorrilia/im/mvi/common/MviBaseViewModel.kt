package com.lorrilia.im.mvi.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Base ViewModel for the MVI pattern.
 *
 *  dispatchIntent:  maps an incoming intent to an action and hands it to `handleAction`.
 *
 *  state:  the live state observed by the view.
 */
abstract class MviBaseViewModel<INTENT: ViewIntent, ACTION:ViewAction, STATE:ViewState, N> : ViewModel(), IModel<STATE, INTENT> {

    /**
     * Held weakly so the ViewModel does not keep the navigator alive after it is gone.
     */
    private var navigator: WeakReference<N>? = null
    private val mState = MutableLiveData<STATE>()
    val disposable = CompositeDisposable()

    /**
     * Writable handle for subclasses; the outside only gets the LiveData from getState.
     */
    protected fun getMState(): MutableLiveData<STATE> {
        return mState
    }

    override fun getState(): LiveData<STATE> {
        return mState
    }

    override fun dispatchIntent(intent: INTENT) {
        // Every intent goes through intentToAction first, so handleAction only ever sees actions.
        handleAction(intentToAction(intent))
    }

    abstract fun intentToAction(intent: INTENT): ACTION

    abstract fun handleAction(action: ACTION)

    override fun onCleared() {
        super.onCleared()
        // dispose, not clear: after this, anything added to the composite is disposed at once.
        disposable.dispose()
    }

    fun clear(){
        // Disposes the current subscriptions but keeps the composite usable for new ones.
        disposable.clear()
    }

    fun setNavigator(navigator: N) {
        this.navigator = WeakReference(navigator)
    }

    fun getNavigator(): N? {
        // Returns null if no navigator was set or it has been garbage-collected.
        return navigator?.get()
    }
}
