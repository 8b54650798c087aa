package com.lorrilia.im.view.customview.edittext

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Moves the focus to nextView once the watched field holds maxLength characters.
 */
class NextFocusTextWatcher(private val nextView: View, private val maxLength: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if ((s?.length ?: 0) >= maxLength) {
            nextView.requestFocus()
        }
    }
}
