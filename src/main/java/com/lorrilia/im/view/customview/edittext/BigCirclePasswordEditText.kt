/*
 * Masks each typed character of an EditText with a large circle by installing a custom
 * PasswordTransformationMethod at construction. The masked text is a view over the source that
 * only reports its length, so the field keeps the real text and only the drawn text changes.
 */
package com.lorrilia.im.view.customview.edittext

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * Secret input (card number parts, card password) that shows each character as a large circle.
 */
class BigCirclePasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Set once in init; a transformationMethod assigned later by a caller replaces it.
        transformationMethod = BigCircleTransformationMethod
    }

    private object BigCircleTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence =
            object : CharSequence {
                override val length: Int get() = source.length
                // Every index shows the same circle, whatever character the source holds there.
                override fun get(index: Int): Char = '●'
                override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                    "●".repeat(endIndex - startIndex)
                override fun toString(): String = "●".repeat(length)
            }
    }
}
