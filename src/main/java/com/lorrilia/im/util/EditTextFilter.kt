/*
 * Installs InputFilters on an EditText that reject typed or pasted text containing disallowed
 * characters and show the matching message in a companion TextView. Each filter scans only the
 * incoming span source[start, end). If any character fails, it returns "" so the whole insertion
 * is dropped; otherwise it returns null and the text is kept. Every function replaces the field's
 * whole filters array, so applying two of them to one EditText keeps only the last. Most of them
 * also tint the field red on rejection and black on acceptance.
 */
package com.lorrilia.im.util

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrilia.im.R

import kotlin.text.Regex

fun EditText.limitLength(maxLength: Int) {
    // Replaces every existing filter, including any installed by the functions below.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun EditText.filterEmoji(textView:TextView, maxLength:Int=0) {
    val emoji = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // Checks one UTF-16 unit at a time. An emoji outside the BMP arrives as a surrogate
            // pair and is caught by SURROGATE, BMP symbols by OTHER_SYMBOL, and combining marks by
            // NON_SPACING_MARK.
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()||
                type == Character.NON_SPACING_MARK.toInt()) {

                textView.setVisibility(true)

                // Returning an empty string discards the whole inserted span, not just the
                // offending character.
                return@InputFilter ""
            }
        }
        textView.setVisibility(false)
        return@InputFilter null
    }
    var specialChar = InputFilter.LengthFilter(maxLength)

    // A LengthFilter is added only when maxLength is nonzero, so 0 means no limit. Filters run in
    // order, so the emoji check sees text that has already been trimmed.
    if (maxLength != 0) {
        filters = arrayOf(specialChar, emoji)
    } else {
        filters = arrayOf(emoji)

    }

}

fun EditText.filterEmojiWithBackground(textView: TextView) {
    // The cap is fixed at 1000 characters. An accepted edit resets the black background, and so
    // does a deletion, whose source is empty.
    filters = arrayOf(InputFilter.LengthFilter(1000), InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()||
                type == Character.NON_SPACING_MARK.toInt()) {
                textView.setVisibility(true)

                textView.setText(R.string.input_msg_error_emoji)
                this.setBackgroundResource(R.drawable.bg_edit_boarder_radius_red)

                return@InputFilter ""
            }
        }
        this.setBackgroundResource(R.drawable.bg_edit_boarder_radius_black)

        textView.setVisibility(false)
        return@InputFilter null
    })
}

fun EditText.filterSpaceOrSpecialChar(textView:TextView, length: Int, context: Context) {
    filters = arrayOf(InputFilter.LengthFilter(length), InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val targetChar = source[i]
            // 빈값 혹은 특수문자 입력시
            if (targetChar.isWhitespace()) {
                textView.setText(R.string.input_msg_error_blank)
                setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                textView.setVisibility(true)
                return@InputFilter ""
            } else if (!Character.isLetterOrDigit(targetChar)) {
                textView.setText(R.string.input_msg_error_only_ko_num_en)
                textView.setVisibility(true)
                setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                return@InputFilter ""
            }
        }

        setTextColorFilter(ContextCompat.getColor(context, R.color.black))
        textView.setVisibility(false, true)
        return@InputFilter null
    })
}

fun EditText.filterSpace(textView:TextView, context: Context, alert:Int) {
    var specialChar = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val targetChar = source[i]
            // 빈값 입력시
            if (targetChar.isWhitespace()) {
                textView.setText(R.string.input_msg_error_blank)
                setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                textView.setVisibility(true)
                return@InputFilter ""
            }
        }

        setTextColorFilter(ContextCompat.getColor(context, R.color.black))
        // On acceptance the label text is swapped to the caller's alert resource, and the label is
        // hidden.
        textView.setText(alert)
        textView.setVisibility(false)
        return@InputFilter null
        }

    filters = arrayOf(specialChar)

}

fun EditText.filterSpaceAndNumber(textView:TextView, context: Context, length: Int) {
    filters = arrayOf(InputFilter.LengthFilter(length), InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val targetChar = source[i]
            // 빈값 혹은 특수문자 입력시
            if (targetChar.isWhitespace()) {
                textView.setText(R.string.input_msg_error_blank)
                setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                textView.setVisibility(true)
                return@InputFilter ""
            } else {
                // Only '-' and digits pass. Character.isDigit also accepts non-ASCII decimal
                // digits.
                if (targetChar == '-' || Character.isDigit(targetChar)) {

                } else {
                    textView.setText(R.string.input_msg_error_contact)
                    setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                    textView.setVisibility(true)
                    return@InputFilter ""
                }
            }
        }

        setTextColorFilter(ContextCompat.getColor(context, R.color.black))
        textView.setText(R.string.input_msg_error_contact)
        textView.setVisibility(false)
        return@InputFilter null
    })
}

fun EditText.filterSpaceAndChar(textView:TextView, length:Int, context: Context) {
    filters = arrayOf(InputFilter.LengthFilter(length), InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val targetChar = source[i]
            // 빈값 혹은 특수문자 입력시
            if (targetChar.isWhitespace()) {
                textView.setText(R.string.input_msg_error_blank)
                setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                textView.setVisibility(true)
                return@InputFilter ""
            } else {
                // The regex is compiled again for each character. It matches one ASCII letter, one
                // Hangul compatibility jamo from ㄱ to ㅣ, or one syllable from 가 to 힣, so digits
                // and accented Latin letters are rejected.
                val match = targetChar.toString().matches(Regex("^[a-zA-Zㄱ-ㅣ가-힣]"))

                if (match) {

                } else {
                    textView.setText(R.string.input_msg_error_only_ko_en)
                    setTextColorFilter(ContextCompat.getColor(context, R.color.red_error))
                    textView.setVisibility(true)
                    return@InputFilter ""
                }
            }
        }

        setTextColorFilter(ContextCompat.getColor(context, R.color.black))
        // While the label is hidden, it is preset to the Korean/English-only message.
        textView.setText(R.string.input_msg_error_only_ko_en)
        textView.setVisibility(false)
        return@InputFilter null
    })
}
