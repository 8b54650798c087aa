/*
 * Checks the inquiry box on every edit. It strips one leading space and shows a blank-input
 * warning, then styles the box by its content and warning state. Last, it tells the fragment
 * whether the box is empty and asks it to recheck the confirm button. It must be attached to
 * editEnquiry, since it reads the edited text but rewrites that view.
 */
package com.lorrilia.im.view.business

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentBusinessReservationInquiryBinding

//EditView 입력값 체크 클래스

class EnquiryTextWatcher(val binding: FragmentBusinessReservationInquiryBinding, val fragment: BusinessReservationInquiryFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        //앞 공백을 제거하고 공백 입력 경고를 표시한다.
        if (str.isNotEmpty() && str[0] == ' ') {
            // setText runs this method again with the trimmed text before the warning lines below
            // execute, so the warning set here wins over the nested pass; typing " a" ends with
            // "a" and the blank warning shown.
            if (str.length == 1) {
                binding.editEnquiry.setText("")
            } else {
                binding.editEnquiry.setText(str.substring(1))
            }
            binding.textEmojiAlert.visibility = View.VISIBLE
            binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius_red)
            binding.textEmojiAlert.text = fragment.getString(R.string.input_msg_error_blank)
        } else {
            binding.textEmojiAlert.visibility = View.GONE
            binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius_black)
            // The emoji message is restored as the default text even though the alert is hidden.
            binding.textEmojiAlert.text = fragment.getString(R.string.input_msg_error_emoji)
        }
        // Reads the view's current text rather than str, so it sees the trimmed value.
        if (binding.editEnquiry.text.isNotEmpty()) {
            binding.editEnquiry.setTypeface(null, Typeface.BOLD)
        } else {
            binding.editEnquiry.setTypeface(null, Typeface.NORMAL)
            // An empty box keeps the red border only while the warning shows; a lone space is
            // trimmed to "" and still ends red.
            if (binding.textEmojiAlert.visibility == View.VISIBLE) {
                binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius_red)
            } else {
                binding.editEnquiry.setBackgroundResource(R.drawable.bg_edit_boarder_radius)
            }
        }
        // Set before checkEnableConfirmButton so the check sees this edit's result.
        fragment.isNotInquireEmpty = binding.editEnquiry.text.isNotEmpty()
        fragment.checkEnableConfirmButton()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* no op */
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* no op */
    }
}
