/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.lorrilia.im.user.feature.designated.binding

object FareAdapterBinding
