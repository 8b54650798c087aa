/*
 * Repeatedly fetches replacement info for one index on the given dispatcher and emits each success
 * into a channel flow, waiting the delay before each emit. Failure messages go to the listener
 * instead. Polling ends when the view model's state is Stop, when the channel is closed, or when
 * close() cancels the captured job.
 */
package com.lorrilia.im.user.feature.designated.polling

import com.lorrilia.im.user.core.remote.model.ApiResponseDispatch
import com.lorrilia.im.user.core.remote.network.onException
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository
import com.lorrilia.im.user.feature.designated.viewmodel.DesignatedViewModel
import com.lorrilia.im.user.feature.designated.viewmodel.PollingState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class CoroutinePoller(
    val viewModel: DesignatedViewModel,
    val repository: DesignatedBoardingRepository,
    val dispatcher: CoroutineDispatcher,
    val listener: PollingListener,
) : Poller<ApiResponseDispatch> {
    @Volatile
    private var job: Job? = null

    override fun poll(delay: Long, replacementIdx: Int): Flow<ApiResponseDispatch> =
        channelFlow {
            // Saved so that close() can cancel the producer later. Until collection starts, job is
            // null and close() does nothing.
            job = coroutineContext[Job]
            while (true) {
                if (isClosedForSend) return@channelFlow
                // This is checked once per round, so Stop takes effect only after the current
                // fetch and delay finish.
                if (viewModel.pollingState == PollingState.Stop) {
                    LogUtil.w("close")
                    close()
                    return@channelFlow
                }
                LogUtil.i("start")
                val result = repository.getReplacementInfo(replacementIdx)
                // The wait happens before the fetched result is emitted
                kotlinx.coroutines.delay(delay)
                result.onSuccess { info -> send(info) }
                // Exceptions with a null message are not reported, and the loop keeps polling
                // after any failure.
                result.onException {
                    it.message?.let { message ->
                        LogUtil.e("exception")
                        exception(message)
                    }
                }
            }
        }.flowOn(dispatcher)

    override fun close() {
        job?.cancel()
    }

    override fun exception(msg: String) {
        listener.onException(msg)
    }
}
