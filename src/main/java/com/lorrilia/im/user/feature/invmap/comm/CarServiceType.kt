/*
 * Pairs each car service kind with its integer code, one to three.
 */
package com.lorrilia.im.user.feature.invmap.comm

enum class CarServiceType(val type: Int) { IM(1), AUTO(2), BLACK(3) }
