/*
 * Runs a two-tab reservation screen where tab position 0 means a one-way trip and any other
 * position means a rental. The ViewPager2 pages are empty placeholders; the single TabFragment
 * placed in fragmentView collects the input. TabFragment reads and writes this fragment's
 * boardingDate, rentalTime and Next button state through tabListener, and page changes switch
 * reservationType and the TabFragment's rental-time mode. Pressing Next formats boardingDate into
 * date and time strings and, depending on viewModel.currentViewType, either requests fare info,
 * updates an existing reservation, or hands the values to the navigator.
 */
package com.lorrilia.im.view.main.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrilia.im.R
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.data.model.type.PaymentsType
import com.lorrilia.im.databinding.FragmentReservationBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.main.MainStatus
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ReservationFragment : CallSubBaseFragment<FragmentReservationBinding>(FragmentReservationBinding::inflate) {

    /**
     * Tab titles are indexed by page position, so this array must keep the same order and size as
     * the adapter's two pages.
     */
    private val tabNames = arrayOf(
        R.string.reservation_type_oneway,
        R.string.reservation_type_rental
    )

    /**
     * Assigned only in replaceFragment, so onPageSelected, changeDatePicker and the tab callbacks
     * all depend on initialize having run first.
     */
    lateinit var tabFragment: TabFragment
    private lateinit var adapter: ViewPagerAdapter

    /**
     * Holds the last accepted page, which lets the pager snap back when the network check fails
     * and lets repeated selections of the same page be ignored.
     */
    var currentTab = 0
    /**
     * Seeded from viewModel.rentalHour (0 when null) and then updated by TabFragment through
     * setRentalTime; one-way reservations send 0 instead.
     */
    var rentalTime: Int = 0

    var accountType = ACCOUNT_TYPE.PRIVATE
    var reservationType: ReservationType = ReservationType.ONE_WAY
    /**
     * Starts as the current instant until TabFragment writes a chosen time through
     * tabListener.boardingDate.
     */
    var boardingDate: Date = Date()

    override fun initialize() {
        FirebaseUtil.logScreen(context, "mainBeginReservation")
        observable()
        // The tooltip is made visible only when a guide URL is configured, and the click opens
        // that same URL.
        if (!ImPreference.appConfigModel.appConfigGeneral.reservationCallGuideUrl.isNullOrEmpty()) {
            binding.btnTooltip.visibility = View.VISIBLE
            binding.btnTooltip.setOnClickListener {
                if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
                viewModel.navigator?.onShowReservation(ImPreference.appConfigModel.appConfigGeneral.reservationCallGuideUrl)
            }
        }

        adapter = ViewPagerAdapter(tabListener, this)
        binding.pagerReservation.adapter = adapter
        // Runs before the page callback is registered because that callback calls tabFragment,
        // which must already exist.
        replaceFragment()
        TabLayoutMediator(binding.tabReservation, binding.pagerReservation, false, false) { tab, position ->
            tab.text = getString(tabNames[position])
        }.attach()

        binding.pagerReservation.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // When the network is unavailable, the pager is moved back to the previously
                // accepted page and no state changes.
                if (viewModel.navigator?.checkNetwork() == false) {
                    binding.pagerReservation.setCurrentItem(currentTab)
                    return
                }
                // Skips the work when the page already matches currentTab, for example after
                // selectCurrentTabPosition has set both.
                if (position == currentTab) return
                currentTab = position
                reservationType = when (currentTab) {
                    0 -> ReservationType.ONE_WAY
                    else -> ReservationType.TIME
                }

                when (currentTab) {
                    0 -> {
                        FirebaseUtil.logAction(context, "reservationInfoOneWay")
                        tabFragment.enableRentalTime(false)
                    }

                    else -> {
                        FirebaseUtil.logAction(context, "reservationInfoRental")
                        tabFragment.enableRentalTime(true)
                    }
                }

                // Refreshes the TabFragment only after its rental-time mode has been switched for
                // the new tab.
                tabFragment.updateFragment()
            }
        })

        binding.btnCancel.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onBackPressedFromFragment()
        }

        binding.btnNext.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener

            LogUtil.i("boardingDate : $boardingDate / rentalTime : $rentalTime")
            FirebaseUtil.logAction(context, "reservationInfoComplete")
            viewModel.isStopMagicChance = false

            // Date parts are read in the Asia/Seoul zone whatever the device zone is. Month is
            // 0-based, so index 2 becomes 3 and then "03"; minute 5 becomes "05". Hour is not
            // padded, so 9:05 is sent as "9:05".
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
            calendar.time = boardingDate
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val monthStr = if (month < 10) "0$month" else month.toString()
            val dayStr = if (day < 10) "0$day" else day.toString()
            val minuteStr = if (minute < 10) "0$minute" else minute.toString()
            LogUtil.i("min : $minute / minStr : $minuteStr")

            // These locals shadow the fields. For ONE_WAY the local rentalTime is 0 while the
            // field keeps its value, which is why the log below reads the field explicitly.
            val accountType = accountType
            val rentalTime = when (reservationType) {
                ReservationType.ONE_WAY -> 0
                else -> rentalTime
            }
            val reservationDate = "$year-$monthStr-$dayStr"
            val reservationTime = "$hour:$minuteStr"
            LogUtil.i("reservationDate : $reservationDate reservationTime : $reservationTime")
            LogUtil.i("accountType : $accountType rentalTime : ${this@ReservationFragment.rentalTime}")
            LogUtil.i("viewModel.getPopBackStackFragment() : ${viewModel.getPopBackStackFragment()}")
            LogUtil.i("mainStatus : ${viewModel.currentViewType}")
            viewModel.resetMagicChance()
            // 결제 타입이 다이렉트 인 경우
            if (viewModel.paymentType.value == PaymentsType.DIRECT && viewModel.carModelSelected.value?.isDirectPaymentCall == "N") {
                viewModel.paymentInfo.value!!.selectedCoupon = null
                viewModel.prevSelectCoupon.value = null
                LogUtil.i(viewModel.getIsReservationCall())
                if (viewModel.getIsReservationCall() == "N") {
                    viewModel.paymentInfo.value!!.selectedCardInfo = null

                } else {
                    viewModel.paymentInfo.value!!.selectedCardInfo = PaymentMethodListItem.getDefaultCardInfoModel(requireContext())
                }
            }

            // Routing depends on how the screen was entered: in-call or in-car-mode reservations
            // re-check the fare, a time-only change updates the existing reservation, and every
            // other state starts a new reservation.
            when (viewModel.currentViewType) {
                MainStatus.reservationInCarMode,
                MainStatus.reservationInCall -> {
                    // 예약 시간 및 금액 변경 체크
                    LogUtil.i("예약 시간 및 금액 변경 체크")
                    // Loading is switched on before the fare request starts.
                    viewModel.setLoading(true)
                    viewModel.getReservationFareInfo(accountType = accountType, reservationType = reservationType.type, reservationDate = reservationDate, reservationTime = reservationTime, rentalHour = rentalTime, boardingDate = boardingDate)

                    // Choosing one-way turns a round-trip flag of "Y" back to "N".
                    if (reservationType.type == ReservationType.ONE_WAY.type) {
                        // 왕복 초기화
                        if (viewModel.isRoundTripCheck.value == "Y") viewModel.isRoundTripCheck.value = "N"
                    }
                }
                MainStatus.reservationInCarModeChangedTime -> {
                    // 기존 예약홈에서 시간만 변경하여 예약 클릭 한 경우
                    viewModel.navigator?.setReservationInfo(reservationType.type, reservationDate, reservationTime, rentalTime, boardingDate)
                    viewModel.navigator?.onChangeCarListInReservation()
                }
                else -> {
                    viewModel.navigator?.onSelectReservation(reservationType.type, reservationDate, reservationTime, rentalTime, boardingDate)
                }
            }
        }
    }

    /**
     * Moves the pager without animation to match viewModel.reservationType: TIME selects page 1,
     * and anything else, null included, selects page 0. It then keeps reservationType and
     * currentTab in step with the page.
     */
    fun selectCurrentTabPosition() {
        if (viewModel.reservationType.value == ReservationType.TIME.type) {
            binding.pagerReservation.setCurrentItem(1, false)
            reservationType = ReservationType.TIME
            currentTab = 1
        } else {
            binding.pagerReservation.setCurrentItem(0, false)
            reservationType = ReservationType.ONE_WAY
            currentTab = 0
        }
    }

    /**
     * Acts as the bridge through which TabFragment reads and changes this fragment's state instead
     * of holding its own copies.
     */
    private val tabListener: onTabListener = object : onTabListener {
        override fun onAttached() {
            // Once TabFragment is attached, a saved TIME reservation type moves the pager to the
            // rental page without animation.
            if (viewModel.reservationType.value != null && viewModel.reservationType.value == ReservationType.TIME.type) {
                binding.pagerReservation.setCurrentItem(1, false)
            }
        }

        override var boardingDate: Date
            get() = this@ReservationFragment.boardingDate
            set(value) {
                this@ReservationFragment.boardingDate = value
            }

        override fun setRentalTime(time: Int) {
            this@ReservationFragment.rentalTime = time
        }

        // Reports the accepted tab index, which can lag behind the pager while a network check is
        // rejecting a swipe.
        override val selectedTabPos get() = currentTab

        // Maps directly onto the Next button's enabled flag; exceptions thrown while setting it
        // are ignored.
        override var statusBtn: Boolean
            get() = binding.btnNext.isEnabled
            set(value) {
                try {
                    binding.btnNext.isEnabled = value
                } catch (e: Exception) {
                }
            }
    }


    /**
     * Forwards to the current TabFragment, so it requires initialize to have created one.
     */
    fun changeDatePicker(date: Date) {
        tabFragment.changeDatePicker(date)
    }
    /**
     * Each call builds a new TabFragment with the current accountType and seeds it with the view
     * model's boarding date and rental hour.
     */
    private fun replaceFragment() {
        rentalTime = viewModel.rentalHour.value ?: 0
        tabFragment = TabFragment (accountType, tabListener)
        tabFragment.setBoardingDate(viewModel.boardingDate.value, rentalTime)
        // replace drops any TabFragment already in fragmentView, so only one instance is shown at
        // a time.
        childFragmentManager.beginTransaction().replace(R.id.fragmentView, tabFragment).commit()

    }

    /**
     * Every page is an empty NoneTabFragment; the pager supplies only tab selection and swiping,
     * and the real content stays in fragmentView.
     */
    inner class ViewPagerAdapter(val listener: onTabListener, fm: Fragment) :
        FragmentStateAdapter(fm) {
        override fun getItemCount() = 2
        override fun createFragment(position: Int): Fragment {
            return NoneTabFragment()
        }
    }

    private fun observable() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9014 is handled, by reloading favorite place info; other codes do
        // nothing beyond the super call.
        when (requestCode) {
            9014 -> {
                viewModel.getFavoritePlaceInfo()
            }
        }
    }
}
