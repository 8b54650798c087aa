/*
 * The report choice that ReportDialog passes to onConfirmReport.
 */
package com.lorrilia.im.view.call.dispatch

enum class ReportType {
    None,
    NoBoarding,
    Report112
}
