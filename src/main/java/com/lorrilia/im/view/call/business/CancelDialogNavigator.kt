/*
 * Empty contract for CancelDialogViewModel's navigator, implemented by CancelDialogActivity.
 */
package com.lorrilia.im.view.call.business

interface CancelDialogNavigator {
}
