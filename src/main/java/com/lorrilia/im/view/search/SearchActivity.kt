package com.lorrilia.im.view.search

import com.lorrilia.im.data.model.main.LocationModel

/**
 * Exactly 0.0 on either axis counts as an unset location.
 */
fun LocationModel.isValidate() = this.location.latitude != 0.0 && this.location.longitude != 0.0
