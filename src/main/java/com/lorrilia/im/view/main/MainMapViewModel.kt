/*
 * Declares MainMapViewModel as an empty class with no state or behavior of its own.
 */
package com.lorrilia.im.view.main

class MainMapViewModel
