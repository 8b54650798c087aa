/*
 * Stand-in for androidx.paging.rxjava2 (paging-rxjava2 is not served by the registry). Only the
 * members the app calls; the Flow -> Flowable bridging is handed to kotlinx-coroutines-rx2.
 */
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable

object PagingRx {
    /** The pager's stream of PagingData as a Flowable. */
    @JvmStatic
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> =
        pager.flow.asFlowable()
}
