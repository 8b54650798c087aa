/*
 * Stand-in for androidx.paging.rxjava2 (paging-rxjava2 is not served by the registry). Only the
 * members the app calls; the Rx <-> coroutine bridging is handed to kotlinx-coroutines-rx2.
 */
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/** A PagingSource whose pages come from a Single. */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
