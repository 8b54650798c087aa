/*
 * Shows reasons as checkboxes, with the list's last item rendered as a free-text input row.
 * getItemViewType picks the row kind by position. onCreateViewHolder inflates the matching holder,
 * and for the input row it attaches one TextWatcher that copies the text into userReason and
 * refreshes the length counter. onBindViewHolder restores checkbox state, or the input row's
 * enabled state, filters and saved text.
 */
package com.lorrilia.im.view.business.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.view.View
import androidx.core.content.ContextCompat
import com.lorrilia.im.R
import com.lorrilia.im.data.model.BusinessReasonModel
import com.lorrilia.im.databinding.ItemBusinessReasonEditBinding
import com.lorrilia.im.util.setVisibility
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class BusinessReasonAdapter : BaseRecyclerAdapter<BusinessReasonModel>() {
    /**
     * Caps the input through LengthFilter and is the second number shown in the counter text.
     */
    private val maxLength = 200
    /**
     * Holds the input row's latest text; setText during binding also fires the watcher, so a
     * restored reason lands here too.
     */
    var userReason: String = ""
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<BusinessReasonModel> {
        return if (viewType == TYPE_CHECK) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_business_reason, parent, false).let {
                ViewHolder(it, this)
            }
        } else {
            val binding = ItemBusinessReasonEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // Asks the enclosing parent not to intercept the gesture, so dragging inside the input
            // moves its text; returning false still lets the EditText handle the touch.
            binding.editInput.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            binding.editInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Example: typing "abc" stores "abc", colors the counter succes_2 and fills it
                // with "3" and "200"; clearing the field turns it gray_99 with "0".
                override fun afterTextChanged(s: Editable?) {
                    userReason = s.toString()
                    if (s.toString().isNotEmpty()) {
                        binding.tvCountLength.setTextColor(ContextCompat.getColor(parent.context, R.color.succes_2))
                    } else {
                        binding.tvCountLength.setTextColor(ContextCompat.getColor(parent.context, R.color.gray_99))
                    }
                    binding.tvCountLength.text = parent.context.getString(R.string.input_current_count, (s?.length ?: 0).toString(), maxLength.toString())
                }
            })
            FooterHolder(binding, this)
        }
    }


    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<BusinessReasonModel>, position: Int) {
        // getItem may yield null, in which case the holder is left as it was.
        val item = getItem(position)

        if (holder is ViewHolder) {
            item?.let {
                holder.checkBox.isChecked = it.isChecked
                holder.checkBox.text = it.reason
            }
        } else if (holder is FooterHolder) {

            item?.let {
                // Only the string "1" enables typing; any other value, null included, disables it.
                holder.edit_input.isEnabled = it.isEnterReason == "1"

                // Filters are replaced on every bind, so the lambda points at this holder's alert
                // view.
                holder.edit_input.filters = arrayOf(
                    InputFilter.LengthFilter(maxLength), InputFilter { source, start, end, _, _, _ ->
                        for (i in start until end) {
                            val type: Byte = Character.getType(source[i]).toByte()
                            // If any inserted character is a surrogate half, a non-spacing mark or
                            // an other-symbol, the whole insertion is dropped and the alert is
                            // shown, so pasting "hi" followed by an emoji outside the basic plane
                            // rejects the "hi" too. Returning null keeps the input unchanged and
                            // hides the alert.
                            if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                                holder.textEmojiAlert.setVisibility(true)
                                return@InputFilter ""
                            }
                        }
                        holder.textEmojiAlert.setVisibility(false)
                        return@InputFilter null
                    }
                )

                // A null or empty saved reason shows a counter of "0".
                if (it.userReason != null && it.userReason?.isNotEmpty() == true) {
                    holder.edit_input.setText(it.userReason)

                    holder.tv_count_length.setTextColor(ContextCompat.getColor(holder.tv_count_length.context, R.color.succes_2))
                    holder.tv_count_length.text = holder.tv_count_length.context.getString(R.string.input_current_count, it.userReason?.length.toString(), maxLength.toString())
                } else {
                    holder.tv_count_length.text = holder.edit_input.context.getString(R.string.input_current_count, "0", maxLength.toString())
                }

                // Focuses the enabled input and puts the cursor after any restored text.
                if (it.isEnterReason == "1") {
                    holder.edit_input.requestFocus()
                    holder.edit_input.setSelection(it.userReason?.length ?: 0)
                }
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer, so the input row must be the last list item.
        return if (position == items.size - 1) {
            TYPE_FOOTER
        } else {
            TYPE_CHECK
        }
    }

    class FooterHolder(binding: ItemBusinessReasonEditBinding, baseRecyclerAdapter: BaseRecyclerAdapter<BusinessReasonModel>) : BaseRecyclerAdapter.ViewHolder<BusinessReasonModel>(binding.root, baseRecyclerAdapter) {
        val edit_input = binding.editInput
        val tv_count_length = binding.tvCountLength
        val textEmojiAlert = binding.textEmojiAlert
    }

    class ViewHolder(val view: View, baseRecyclerAdapter: BaseRecyclerAdapter<BusinessReasonModel>) : BaseRecyclerAdapter.ViewHolder<BusinessReasonModel>(view, baseRecyclerAdapter) {
        val checkBox = view.findViewById<CheckBox>(R.id.check_selector)
    }

    companion object {
        const val TYPE_FOOTER = 2
        const val TYPE_CHECK = 1
    }
}
