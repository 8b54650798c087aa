/*
 * Builds the secret keyboard from an emitted list of key labels and makes each key type into the
 * focused card field. Labels are taken from the front of the list, row by row, for every row
 * except the last, and the list is emptied as they are used. A label of a single space disables
 * its key. A click must first pass the activity's network check, then vibrates, then inserts the
 * label at the cursor if the field is still under its length limit.
 */
package com.lorrilia.im.view.card

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TableRow

import com.lorrilia.im.util.vibrate

import kotlinx.coroutines.flow.FlowCollector

internal class CardAddActivitySecretKeyboardCollector(private val activity: CardAddActivity) :
    FlowCollector<ArrayList<String>> {

    override suspend fun emit(value: ArrayList<String>) {
        if (value.isEmpty()) return
        //最后一行不填充按键
        val lastRow = activity.binding.includeSecretKeyboard.keyboardLayout.childCount - 2
        for (i in 0..lastRow) {
            val tableRow = activity.binding.includeSecretKeyboard.keyboardLayout.getChildAt(i) as TableRow
            for (j in 0 until tableRow.childCount) {
                val button = tableRow.getChildAt(j) as Button
                button.text = value[0]
                val s = button.text as String
                button.isEnabled = " " != s
                // Removing the used label moves the next one to index 0 for the following button.
                value.removeAt(0)
                button.setOnClickListener(View.OnClickListener {
                    if (activity.checkNetworkDialog().not()) return@OnClickListener
                    activity.context.vibrate()
                    if (" " == s) return@OnClickListener
                    if (activity.currentFocus !is EditText) return@OnClickListener
                    val editText = activity.currentFocus as EditText?
                    if (editText != null) {
                        // Card number parts 3 and 4 take up to four characters; with "12" and the
                        // cursor at 1, the label goes between the two digits and the cursor moves
                        // to 2.
                        if (editText.id == activity.binding.layoutAddCard.editCardNum3.id || editText.id == activity.binding.layoutAddCard.editCardNum4.id) {
                            val str = editText.text.toString()
                            val index = editText.selectionStart
                            if (str.length < 4) {
                                editText.setText(
                                    str.substring(
                                        0,
                                        index
                                    ) + s + str.substring(index)
                                )
                                editText.setSelection(index + 1)
                            }
                        }
                        // The password field and both validity period parts take at most two
                        // characters.
                        if (editText.id == activity.binding.layoutAddCard.editPassword.id || editText.id == activity.binding.layoutAddCard.editValidPeriod1.id || editText.id == activity.binding.layoutAddCard.editValidPeriod2.id) {
                            val str = editText.text.toString()
                            val index = editText.selectionStart
                            if (str.length < 2) {
                                editText.setText(
                                    str.substring(
                                        0,
                                        index
                                    ) + s + str.substring(index)
                                )
                                editText.setSelection(index + 1)
                            }
                        }
                    }
                })
            }
        }
    }
}
