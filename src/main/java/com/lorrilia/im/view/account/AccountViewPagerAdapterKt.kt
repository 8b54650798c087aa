package com.lorrilia.im.view.account

/**
 * Page and tab positions: the private page is always built first.
 */
const val PRIVATE_INDEX = 0

const val BUSINESS_INDEX = 1
