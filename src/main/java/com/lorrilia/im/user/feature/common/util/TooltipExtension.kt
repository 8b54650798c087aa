/*
 * Binds a tooltip include to a target view. It sets the text, then after layout re-flows the lines
 * and moves the arrow to the target's window position. Clicking the target toggles the tooltip,
 * and any touch-down on the tooltip hides it.
 */
package com.lorrilia.im.user.feature.common.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorrilia.im.util.hide
import com.lorrilia.im.util.show
import com.lorrilia.im.user.feature.common.databinding.IncludeTooltipBinding

object TooltipExtension {

    fun IncludeTooltipBinding.attachTo(tooltip: String, target: View, indent: Boolean = true) {
        textTooltip.text = tooltip
        val text = textTooltip.text
        // The work is posted so that textTooltip.layout and lineCount are read after measurement;
        // read immediately, the layout may still be null.
        root.post {
            val layout = textTooltip.layout
            val lineCount = textTooltip.lineCount
            var updatedValue = ""
            for (i in 0..lineCount - 1) {
                val lineStart = layout.getLineStart(i)
                val lineEnd = layout.getLineEnd(i)
                // With indent on, each line containing neither '-' nor '(' gets a newline and two
                // spaces in front. For example, laid-out lines "A - b" and "c" become "A - b\n
                // c".
                if (indent && !text.subSequence(lineStart, lineEnd).toString().contains("-") && !text.subSequence(lineStart, lineEnd).toString().contains("(")) {
                    updatedValue += "\n  " + text.subSequence(lineStart, lineEnd).toString()
                } else {
                    updatedValue += text.subSequence(lineStart, lineEnd).toString()
                }
            }
            textTooltip.text = updatedValue

            val location = IntArray(2)
            target.getLocationInWindow(location)

            val triangleParams = tooltipTriangle.layoutParams as ViewGroup.MarginLayoutParams
            // The target's window x and y are copied straight into the arrow's start and top
            // margins.
            triangleParams.marginStart = location[0]
            triangleParams.topMargin = location[1]
            tooltipTriangle.layoutParams = triangleParams
        }

        val toggle = {
            if (root.isVisible) root.hide() else root.show()
        }

        val hide = {
            if (root.isVisible) root.hide()
        }

        target.setOnClickListener { toggle() }

        root.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) hide()
            // Returning false leaves the touch unconsumed, so it still reaches the views beneath.
            false
        }
    }
}
