/*
 * Report request pairing a dispatch index with an integer reportType code.
 */
package com.lorrilia.im.data.model.boarding

class DispatchReportModel(
    var dispatchIdx : Int,
    var reportType : Int
)
