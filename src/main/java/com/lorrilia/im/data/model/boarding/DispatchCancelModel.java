/*
 * Holds the two integer indexes of a dispatch cancellation request, set through the constructor
 * and changeable later with plain setters.
 */
package com.lorrilia.im.data.model.boarding;

/**
 * 배차 취소 사유 request parameter
 */

public class DispatchCancelModel {

    private int dispatchIdx;                            // 배차 인덱스
    private int reasonIdx;                              // 콜 취소 사유 인덱스

    /**
     * No validation is done: any int, including 0 or a negative value, is stored as given.
     */
    public DispatchCancelModel(int dispatchIdx, int reasonIdx) {
        this.dispatchIdx = dispatchIdx;
        this.reasonIdx = reasonIdx;
    }

    public int getDispatchIdx() {
        return dispatchIdx;
    }

    public void setDispatchIdx(int dispatchIdx) {
        this.dispatchIdx = dispatchIdx;
    }

    public int getReasonIdx() {
        return reasonIdx;
    }

    public void setReasonIdx(int reasonIdx) {
        this.reasonIdx = reasonIdx;
    }
}
