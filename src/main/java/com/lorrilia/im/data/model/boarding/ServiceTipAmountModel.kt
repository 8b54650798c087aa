/*
 * Holds a tip amount as nullable text and an index that starts at 1.
 */
package com.lorrilia.im.data.model.boarding

class ServiceTipAmountModel {
    var serviceTipAmount: String? = null
    var serviceTipAmountIdx: Int = 1 //팁 인덱스
}
