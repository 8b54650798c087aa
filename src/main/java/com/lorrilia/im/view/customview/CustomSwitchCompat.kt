/*
 * Wraps an inflated switch row (a SwitchCompat, a left and a right label, and a background
 * container) in a LinearLayout whose background drawable follows the switch's checked state. Each
 * of the three constructors builds the same child tree and registers this view as the switch's own
 * check listener. Every state change, whether from a tap, setChecked or notChangeStatus, passes
 * through onCheckedChanged, which swaps the background and then forwards the event to the one
 * listener stored by setCheckedChangerListener.
 */
package com.lorrilia.im.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.lorrilia.im.R

class CustomSwitchCompat :LinearLayout, CompoundButton.OnCheckedChangeListener {
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot false and then calling addView gives the row layout params
        // from this parent while keeping the returned root as the inflated row itself.
        val view: View = inflater.inflate(R.layout.item_switch_business, this, false)

        switchCompat = view.findViewById(R.id.switch_business)
        // Registering this view rather than an outside listener is what keeps the background in
        // step with the switch; callers hook in through setCheckedChangerListener instead.
        switchCompat?.setOnCheckedChangeListener(this)

        textViewLeft = view.findViewById(R.id.tv_left)
        textViewRight = view.findViewById(R.id.tv_right)
        backgroundLayout = view.findViewById(R.id.ll_background)
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.item_switch_business, this, false)

        switchCompat = view.findViewById(R.id.switch_business)
        switchCompat?.setOnCheckedChangeListener(this)

        textViewLeft = view.findViewById(R.id.tv_left)
        textViewRight = view.findViewById(R.id.tv_right)
        backgroundLayout = view.findViewById(R.id.ll_background)
        addView(view)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.item_switch_business, this, false)

        switchCompat = view.findViewById(R.id.switch_business)
        switchCompat?.setOnCheckedChangeListener(this)

        textViewLeft = view.findViewById(R.id.tv_left)
        textViewRight = view.findViewById(R.id.tv_right)
        backgroundLayout = view.findViewById(R.id.ll_background)
        addView(view)
    }

    /**
     * Kotlin runs property initializers before any secondary constructor body, so these null
     * defaults are applied first and never overwrite the views found in the constructors.
     */
    private var switchCompat: SwitchCompat? = null
    private var textViewLeft: TextView? = null
    private var textViewRight: TextView? = null
    private var backgroundLayout: LinearLayout? = null
    /**
     * Holds at most one outside listener, null until set; a later call to
     * setCheckedChangerListener replaces it, and it is invoked only after the background has been
     * updated.
     */
    private var checkChangeListener2 :CompoundButton.OnCheckedChangeListener? = null

    
    fun setChecked(status: Boolean) {
        // CompoundButton fires its listener only when the state actually changes, so setting true
        // on an already-checked switch skips onCheckedChanged; the explicit background assignment
        // below covers that case.
        switchCompat?.isChecked = status
        if (status)
            backgroundLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_switch_round_on_business)
        else
            backgroundLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_switch_round_business)

    }

    fun setTextLeft(str: String) {
        textViewLeft?.text = str
    }

    fun setTextRight(str: String) {
        textViewRight?.text = str
    }

    fun setCheckedChangerListener(listener: CompoundButton.OnCheckedChangeListener){
        checkChangeListener2 = listener
    }



    fun notChangeStatus(){
        // Flips the current state, treating a missing switch as unchecked; because the state
        // always changes here, onCheckedChanged also runs and the outside listener is told, e.g.
        // checked true becomes false and the off shape is applied.
        switchCompat?.isChecked = !(switchCompat?.isChecked ?: false)
        if(switchCompat?.isChecked == true){
            backgroundLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_switch_round_on_business)
        }
        else{
            backgroundLayout?.background =
                ContextCompat.getDrawable(context, R.drawable.shape_switch_round_business)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked) backgroundLayout?.background = ContextCompat.getDrawable(context,R.drawable.shape_switch_round_on_business)
        else backgroundLayout?.background = ContextCompat.getDrawable(context,R.drawable.shape_switch_round_business)
        // Forwarded with the switch itself as buttonView, so the outside listener sees the real
        // SwitchCompat rather than this wrapper.
        checkChangeListener2?.onCheckedChanged(buttonView,isChecked)
    }
}
