/*
 * Checks the time input inside selectTimeLayout on every edit. It removes one leading space and
 * flags it with a blank-input warning. It then sets the colour, weight and clear-button visibility
 * from whether text remains, stores on the fragment whether a time is present and asks it to
 * recheck the confirm button. Colours come from the fragment's activity through
 * setTextColorFilter, so the fragment must be attached while the text changes.
 */
package com.lorrilia.im.view.business

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentBusinessReservationInquiryBinding
import com.lorrilia.im.util.setTextColorFilter

//EditView 입력값 체크 클래스

class SelectTimeTextWatcher(val binding: FragmentBusinessReservationInquiryBinding, val fragment: BusinessReservationInquiryFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        //앞 공백을 제거하고 공백 입력 경고를 표시한다.
        if (str.isNotEmpty() && str[0] == ' ') {
            if (str.length == 1) {
                binding.selectTimeLayout.editInput.setText("")
            } else {
                binding.selectTimeLayout.editInput.setText(str.substring(1))
            }
            binding.selectTimeLayout.textAlert.visibility = View.VISIBLE
            // Red lasts only if the field ends empty; remaining text turns blue below.
            binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(fragment.requireActivity(), R.color.red_error))
            binding.selectTimeLayout.textAlert.text = fragment.getString(R.string.input_msg_error_blank)
        } else {
            binding.selectTimeLayout.textAlert.visibility = View.GONE
            binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(fragment.requireActivity(), R.color.black))
            // The emoji message is restored as the hidden default text.
            binding.selectTimeLayout.textAlert.text = fragment.getString(R.string.input_msg_error_emoji)
        }
        // Null text counts as empty through the safe call.
        if (binding.selectTimeLayout.editInput.text?.isNotEmpty() == true) {
            // The flag is written before checkEnableConfirmButton in both branches so the check
            // reflects this edit.
            fragment.isNotTimeEmpty = true
            binding.selectTimeLayout.inputRemove.visibility = View.VISIBLE
            binding.selectTimeLayout.editInput.setTypeface(null, Typeface.BOLD)
            binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(fragment.requireActivity(), R.color.blue_primary))
            fragment.checkEnableConfirmButton()
        } else {
            fragment.isNotTimeEmpty = false
            // After a lone space is trimmed to "" the warning is visible, so the empty field shows
            // red instead of white_ca.
            if (binding.selectTimeLayout.textAlert.visibility == View.VISIBLE) {
                binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(fragment.requireActivity(), R.color.red_error))
            } else {
                binding.selectTimeLayout.editInput.setTextColorFilter(ContextCompat.getColor(fragment.requireActivity(), R.color.white_ca))
            }
            binding.selectTimeLayout.inputRemove.visibility = View.GONE
            binding.selectTimeLayout.editInput.setTypeface(null, Typeface.NORMAL)
            fragment.checkEnableConfirmButton()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* no op */
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* no op */
    }
}
