package com.lorrilia.im.user.core.ui.customview

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that wraps lines at any character rather than between words, so long Korean phrases
 * fill each line instead of leaving ragged gaps.
 */
class CharacterBreakTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
        }
    }

    /**
     * A no-break space keeps the words of a line together in the line breaker's eyes, so only
     * character boundaries are left to break at.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text?.let { replaceSpaces(it) }, type)
    }

    private fun replaceSpaces(text: CharSequence): CharSequence {
        if (text is String) return text.replace(' ', '\u00A0')
        val builder = android.text.SpannableStringBuilder(text)
        for (i in builder.indices) {
            if (builder[i] == ' ') builder.replace(i, i + 1, "\u00A0")
        }
        return builder
    }
}
