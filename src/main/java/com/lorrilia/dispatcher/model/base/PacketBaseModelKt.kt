/*
 * Header is STX plus two code bytes; tail is ETX, CRC and two trailer bytes.
 */
package com.lorrilia.dispatcher.model.base

const val HEADER_LENGTH = 3
const val TAIL_LENGTH = 4
