package com.lorrilia.im.data.model

/**
 * As a const val, this is inlined into each use site at compile time.
 */
const val CAR_LIST_RIDE_VER_NUM = 2
