/*
 * Drives a reservation tab holding a rental-hours picker that slides open and closed under the
 * date row. Tapping the date or time row toggles isUp between animateUp and animateDown. Opening
 * defaults an unset rentalTime of 0 to one hour and checks the boarding date to colour
 * tvBoardingTime and set the listener's statusBtn. It then slides llTime up by the date picker's
 * height and fades the time picker in; closing reverses both. Hour changes from the picker are
 * pushed to the listener. rentalTime, listener, tvBoardingTime and checkEnableDateTime are not
 * declared in this file.
 */
package com.lorrilia.im.view.main.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.FragmentReservationTab2Binding
import com.lorrilia.im.util.LogUtil

import java.util.Date

class TabFragment(val value: String, listener: onTabListener) : BaseTabFragment<FragmentReservationTab2Binding>(FragmentReservationTab2Binding::inflate, listener) {
    override fun initialize() {
        initTimePicker()
        binding.llDate2.setOnClickListener {
            if (isUp) {
                animateDown()
            } else {
                animateUp()
            }
        }

        binding.llTime.setOnClickListener {
            if (isUp) {
                animateDown()
            } else {
                animateUp()
            }
        }

    }

    private fun initTimePicker() {
        val binding = FragmentReservationTab2Binding.bind(requireView())
        LogUtil.i("rentalTime : $rentalTime")
        ImPreference.getAppConfigModel().appConfigGeneral.rentalHourDistanceLimitInfo
        binding.pickerTime.setSelectorTypeface(Typeface.DEFAULT_BOLD)
        binding.pickerTime.resetList()

        // Zero means no hours chosen yet, so a grey "select" placeholder is shown instead of
        // presetting the picker.
        if (rentalTime == 0) {
            binding.tvTime.text = getString(R.string.etc_select)
            binding.tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
        } else {
            binding.pickerTime.setDefault(rentalTime.toString())
            binding.tvTime.text = rentalTime.toString() + getString(R.string.date_hour)
        }

        // The date check runs before the context guard. Text and listener update only while
        // attached, e.g. value 3 shows "3" followed by the hour suffix.
        binding.pickerTime.setHourChangedListener { _, value ->
            checkEnableDateTime(listener.boardingDate)
            if (context != null) {
                binding.tvTime.text = value.toString() + getString(R.string.date_hour)
                listener.setRentalTime(value)
            }
        }
    }

    private fun animateUp() {

        val binding = FragmentReservationTab2Binding.bind(requireView())
        // Tab 0 never opens the picker, so none of the state below changes there.
        if (listener.selectedTabPos == 0) {
            return
        }

        // Opening the picker commits one hour at once, so the label and listener are never left at
        // zero while it is open.
        if(rentalTime == 0){
            rentalTime = 1
            binding.tvTime.text = rentalTime.toString() + getString(R.string.date_hour)
            listener.setRentalTime(rentalTime)
        }

        isUp = true
        if (checkEnableDateTime(listener.boardingDate)) {
            listener.statusBtn = true
            tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            listener.statusBtn = false
            tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
        }
        binding.tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_primary))
        // Moves llTime from 0 to minus the date picker's height, e.g. a 300 px picker gives a
        // shift to -300 over slideTime.
        slideAnimation(0, -binding.llPickerDate.height)
        alphaAnimation(1f) { binding.llPickerTime.visibility = View.VISIBLE }
    }

    private fun animateDown() {
        isUp = false
        if (listener.statusBtn) {
            tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_primary))
        } else {
            tvBoardingTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_error))
        }
        binding.tvTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        val binding = FragmentReservationTab2Binding.bind(requireView())
        slideAnimation(-binding.llPickerDate.height, 0)
        // INVISIBLE rather than GONE keeps the picker's space in the layout after the fade-out.
        alphaAnimation(0f) { if (binding.llPickerTime != null) binding.llPickerTime.visibility = View.INVISIBLE }
    }

    private fun slideAnimation(fromAnim: Int, toAnim: Int) {
        val binding = FragmentReservationTab2Binding.bind(requireView())
        val animator = ValueAnimator.ofInt(fromAnim, toAnim)
            .setDuration(
                slideTime
            )
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.llTime.translationY = value.toFloat()
            binding.llTime.requestLayout()
        }
        val set = AnimatorSet()
        set.play(animator)
        set.start()
    }

    private fun alphaAnimation(value: Float, funEndAnim: () -> Unit) {
        val binding = FragmentReservationTab2Binding.bind(requireView())
        val target = binding.llPickerTime
        // Made visible first so a fade-in can be seen; the end callback then decides the final
        // visibility.
        target.visibility = View.VISIBLE
        target.animate().alpha(value)
            .setDuration(
                slideTime
            )
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    funEndAnim()
                }
            })
    }

    fun enableRentalTime(value: Boolean) {
        // On tab 1 with no hours chosen, the button is turned off without checking the date.
        if (listener.selectedTabPos == 1 && rentalTime == 0) {
            listener.statusBtn = false
        } else {
            checkEnableDateTime(listener.boardingDate)
        }
        val binding = FragmentReservationTab2Binding.bind(requireView())
        // GONE removes the row from layout entirely, unlike the INVISIBLE used after a fade.
        binding.llTime.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Duration in milliseconds shared by the slide and the fade, so both finish together.
     */
    private val slideTime: Long = 200

    /**
     * True while the picker is open; the row click handlers read it to choose the direction.
     */
    private var isUp = false
    /**
     * No-argument constructor for when the system recreates the fragment. It uses a stub listener:
     * the date is always now, statusBtn always reads true and ignores writes, and selectedTabPos
     * is 0, so animateUp returns at once.
     */
    constructor() : this(ACCOUNT_TYPE.PRIVATE, object : onTabListener{

        override fun onAttached() {

        }

        override var boardingDate: Date
            get() = Date()
            set(date) {

            }

        override var statusBtn: Boolean
            get() = true
            set(status) {

            }

        override val selectedTabPos: Int
            get() = 0

        // Only logs the hours; the stub keeps no state.
        override fun setRentalTime(time: Int){
            LogUtil.i("time : $time")
        }
    })
}
