/*
 * Callback contract that reports an edited card item and, separately, a visibility change of the
 * fragment identified by its tag.
 */
package com.lorrilia.im.view.card.listener;

import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem;

public interface OnCardNameChangedListener {
    void onCardNameChanged(ApiResponsePaymentListItem tempCardInfo);

    // 프래그먼트의 가시성이 변경되었을 때 호출
    void onFragmentVisibilityChanged(String tag, int visibility);
}
