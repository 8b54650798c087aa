package com.lorrilia.im.user.core.ui.customview

import android.content.Context
import android.util.AttributeSet

/**
 * The app's underlined link text (view.customview.textview.LinkTextView) under this module's name,
 * which the layouts of this module use.
 */
class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.lorrilia.im.view.customview.textview.LinkTextView(context, attrs)
