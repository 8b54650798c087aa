/*
 * Collects the text, buttons, layout flags and callbacks for a common dialog, and build() hands
 * this builder to CommDialog. Each setter returns the builder, so calls chain. The showCommDialog
 * and showErrorDialog overloads never display anything. Each starts from a fresh builder made by
 * the one-argument showCommDialog, layers more setters on it and returns that new builder, so the
 * caller still has to call build().
 */
package com.lorrilia.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import java.util.ArrayList

/**
 * 공통 다이얼로그
 */
class CommDialogBuilder constructor(private val context: Context) {
    var title: String = ""
    var cont: String = ""
    var target: String = ""
    var error: String = ""
    /**
     * Button labels in the order they were added. setBtns only appends and never clears, so two
     * calls keep the labels from both.
     */
    var buttonTexts: ArrayList<String> = ArrayList()
    internal var isCancelable = true
    internal var isCancelableTouchOutside = true
    var isHtmlCont = false
    var gravity = Gravity.CENTER // 기본값

    /**
     * Used when no listener is set: any button result, whatever its code, just dismisses the
     * dialog.
     */
    var listenerDialog = object : DialogListener {
        override fun onClick(dialog: Dialog, result: Int) {
            dialog.dismiss()
        }

    }

    var onCancelListener = DialogInterface.OnCancelListener { dialog ->
        dialog.dismiss()
    }


    fun build(): CommDialog {
        return CommDialog(this.context, this)
    }

    fun setTitle_2(title: String): CommDialogBuilder {
        this.title = title
        return this
    }

    fun setCont_2(cont: String): CommDialogBuilder {
        this.cont = cont
        return this
    }

    fun setTarget_2(target: String): CommDialogBuilder {
        this.target = target
        return this
    }

    fun setError_2(msg: String): CommDialogBuilder {
        this.error = msg
        return this
    }

    fun setGravity_2(gravity: Int): CommDialogBuilder {
        this.gravity = gravity
        return this
    }

    /**
     * Appends rather than replaces, and keeps duplicates. For example, setBtns("OK") then
     * setBtns("Cancel") leaves ["OK", "Cancel"], and an empty call changes nothing.
     */
    fun setBtns(vararg btns: String): CommDialogBuilder {
        btns.forEach { this.buttonTexts.add(it) }
        return this
    }

    fun setCancelableTouchOutside(flag: Boolean): CommDialogBuilder {
        this.isCancelableTouchOutside = flag
        return this
    }

    fun setCancelable(flag: Boolean): CommDialogBuilder {
        this.isCancelable = flag
        return this
    }

    fun setListener(listener: DialogListener): CommDialogBuilder {
        this.listenerDialog = listener
        return this
    }

    fun setCancelListener(listener: DialogInterface.OnCancelListener): CommDialogBuilder {
        this.onCancelListener = listener
        return this
    }

    fun isHtmlCont(flag: Boolean): CommDialogBuilder {
        this.isHtmlCont = flag
        return this
    }


    /**
     * Only One Button
     * listener       : 기본 동작
     */

    fun showCommDialog(cont: String): CommDialogBuilder {
        // Starts from a new builder on the same context instead of this one. Title, buttons,
        // listener and flags already set on the receiver are therefore not carried into the
        // result, and every other overload builds on this.
        return CommDialogBuilder(context)
            .setCont_2(cont)
    }

    /**
     * Only One Button
     * listener       : 기본 동작
     */
    /**
     * Message with optional confirm/cancel labels; onClick gets the dialog and the button's result.
     */
    fun showCommDialog(
        message: String,
        commonConfirm: String? = null,
        commonCancel: String? = null,
        onClick: ((Dialog, Int) -> Unit)? = null
    ): CommDialogBuilder {
        // Plain-string calls such as showCommDialog("a", "b") resolve to the (title, cont) or
        // (title, cont, positive) overloads, because Kotlin prefers a candidate needing no default
        // arguments. This one is reached with named arguments, a null label or an onClick lambda.
        val builder = showCommDialog(message)
        // Null labels are dropped. Confirm "OK" with cancel null gives just ["OK"]; if both are
        // null, setBtns is skipped and the list stays empty.
        val buttons = listOfNotNull(commonConfirm, commonCancel)
        if (buttons.isNotEmpty()) builder.setBtns(*buttons.toTypedArray())
        // Without onClick the default dismiss-only listener stays. With it, the lambda is wrapped
        // so it gets the same dialog and result code.
        onClick?.let {
            builder.setListener(object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) = it(dialog, result)
            })
        }
        return builder
    }

    fun showCommDialog(title: String, cont: String): CommDialogBuilder {
        return showCommDialog(cont)
            .setTitle_2(title)
    }

    /**
     * Only One Button
     * listener       : 기본 동작
     */
    fun showCommDialog(title: String, cont: String, positive: String): CommDialogBuilder {
        return showCommDialog(title, cont)
            .setBtns(positive)
    }

    /**
     * 타이틀 없이 하나의 버튼만
     * listener       : 버튼 클릭시의 콜백
     */
    fun showCommDialog(cont: String, listener: DialogListener): CommDialogBuilder {
        return showCommDialog(cont)
            .setListener(listener)
    }

    /**
     * Only One Button
     * listener       : 버튼 클릭시의 콜백
     */
    fun showCommDialog(title: String, message: String, listener: DialogListener): CommDialogBuilder {
        return showCommDialog(title, message)
            .setListener(listener)
    }


    /**
     * Only One Button
     * listener       : 버튼 클릭시의 콜백
     */
    fun showCommDialog(
        title: String, cont: String,
        positive: String, listener: DialogListener
    ): CommDialogBuilder {
        return showCommDialog(title, cont, positive)
            .setListener(listener)
    }

    /**
     * Only One Button
     * listener       : 버튼 클릭시의 콜백
     */
    fun showCommDialog(
        cont: String,
        listener: DialogListener,
        target: String
    ): CommDialogBuilder {
        return showCommDialog(cont)
            .setListener(listener)
            .setTarget_2(target)
    }


    /**
     * Two Button
     * listener       : 버튼 클릭시의 콜백
     */
    fun showCommDialog(
        title: String, message: String,
        btnLeft: String, btnRight: String,
        listener: DialogListener
    ): CommDialogBuilder {
        // The chain above sets no buttons, so the list here is exactly btnLeft then btnRight, in
        // that order.
        return showCommDialog(title, message, listener)
            .setBtns(btnLeft, btnRight)
            .setListener(listener)

    }

    /**
     * Two Button
     * listener       : 버튼 클릭시의 콜백
     */
    fun showCommDialog(
        title: String, cont: String,isHtmlCont: Boolean,
        positive: String, negative: String,
        listener: DialogListener
    ): CommDialogBuilder {
        // Labels go in as positive then negative, so the first button label is the positive one.
        return  showCommDialog(title, cont, listener)
            .setBtns(positive, negative)
            .setListener(listener)
            .isHtmlCont(isHtmlCont)
    }


    fun showCommDialog(
        title: String, cont: String,
        positive: String, cancelListener: DialogInterface.OnCancelListener,
        listener: DialogListener
    ): CommDialogBuilder {
        // Same one-button setup as the four-argument overload, plus a cancel listener that
        // replaces the default dismiss-only one.
        return  showCommDialog(title, cont, positive, listener)
            .setCancelListener(cancelListener)
    }


    fun showErrorDialog(
        title: String, cont: String, error: String,
        listener: DialogListener
    ): CommDialogBuilder {
        // Sets title, content, listener and error text but adds no buttons, so buttonTexts stays
        // empty.
        return showCommDialog(title, cont, listener).setError_2(error)
    }
}
