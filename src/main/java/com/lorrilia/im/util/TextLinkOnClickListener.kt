/*
 * Declares a click callback that receives the clicked view together with a link string.
 */
package com.lorrilia.im.util

import android.view.View

interface TextLinkOnClickListener {
    fun onClick(v: View, link: String)
}
