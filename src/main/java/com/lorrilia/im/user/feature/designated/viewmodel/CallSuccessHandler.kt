/*
 * On a successful call, records the returned history index, asks the view model to load boarding
 * info for it, then clears loading.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseCall
import com.lorrilia.im.util.LogUtil

class CallSuccessHandler(private val viewModel: DesignatedViewModel) {
  suspend operator fun invoke(call: ApiResponseCall){
      LogUtil.i("designatedIdx : ${call.replacementDriverHistoryIdx}")
      // Mutates the object already held in call info rather than assigning a new value.
      viewModel._callInfo.value.orgReplacementDriverHistoryIdx = call.replacementDriverHistoryIdx
      viewModel.getBoardingInfo(call.replacementDriverHistoryIdx)
      viewModel._isLoading.value = false
  }
}
