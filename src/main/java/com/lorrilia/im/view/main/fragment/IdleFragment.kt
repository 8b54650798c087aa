/*
 * Drives the idle main screen, where the user picks a departure point, a destination, a passenger
 * or a reservation. Each tap goes through the shared viewModel's navigator, and most taps first
 * pass a network check. Observers on the viewModel's LiveData redraw the departure text, the
 * favorite-place rows, the reservation badge, the passenger label, the notification prompt and the
 * band banner. Favorite rows are built by hand in favoritePlaceItems. Tapping an incomplete
 * favorite opens the new-favorite screen with request code 9014, and onActivityResult uses that
 * code to reload the favorites from the viewModel.
 */
package com.lorrilia.im.view.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.reservation.ReservationType
import com.lorrilia.im.databinding.FragmentNewIdelBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.isMainPushNotificationPermission
import com.lorrilia.im.user.core.util.launchSystemAlarm
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.main.CallBaseFragment

class IdleFragment : CallBaseFragment<FragmentNewIdelBinding>(FragmentNewIdelBinding::inflate) {

    /**
     * Observers are attached before the click listeners and the default favorite rows. A LiveData
     * that already holds a value delivers it as soon as observe() is called.
     */
    override fun initialize() {
        FirebaseUtil.logScreen(context, "mainBegin")
        //reset roundtrip
        viewModel.isRoundTripCheck.value = "N"

        observable()

        binding.btnStart.setOnClickListener {
            // If navigator is null, `null == false` is false, so the tap goes on and the following
            // `navigator?.` call does nothing; only an explicit false from checkNetwork stops it.
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onSelectCurrent()
        }

        binding.btnGoal.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener

            // ignore taps while loading
            if (viewModel.mIsLoading.value == true) return@setOnClickListener

            // The goal is reset to an empty LocationModel before start selection opens, so a
            // previously chosen destination does not carry over.
            viewModel.setGoalLocationModel(LocationModel())
            viewModel.navigator?.onSelectStart()
        }

        binding.btnSetFavorite.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onFavoriteSetting()
        }

        binding.reservationBookLayout.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onReservationList()
        }

        binding.btnReservationOneway.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            // reservationType is written before onReservation(), so the reservation flow sees
            // ONE_WAY here and TIME for the rental button.
            viewModel.reservationType.value = ReservationType.ONE_WAY.type
            FirebaseUtil.logAction(context, "reservationInfoOneWay")
            viewModel.navigator?.onReservation()
        }

        binding.btnReservationRental.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.reservationType.value = ReservationType.TIME.type
            FirebaseUtil.logAction(context, "reservationInfoRental")
            viewModel.navigator?.onReservation()
        }

        binding.btnReservationBusiness.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onBusinessReservation()
        }

        binding.llUser.setOnClickListener {
            if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
            viewModel.navigator?.onPassenger()
        }

        binding.llAlarm.setOnClickListener {
            // This is the only button without a network check, since it only opens a system
            // screen.
            showPushNotification()
        }

        // Shows home and company placeholder rows through the same builder the favoritePlaceModel
        // observer uses.
        favoritePlaceItems(makeDefaultFavoritePlaces())
    }

    /**
     * favoritePlaceItems labels home and company rows from string resources, so the placeName set
     * here is not what is displayed for these two types.
     */
    private fun makeDefaultFavoritePlaces(): List<FavorPlaceModel> {
        val tagM = FavorPlaceModel()
        tagM.favoriteType = FavorPlaceModel.TYPE_HOME
        tagM.placeName = getString(R.string.common_home)
        tagM.isDelete = "N"

        val tagN = FavorPlaceModel()
        tagN.favoriteType = FavorPlaceModel.TYPE_COMPANY
        tagN.placeName = getString(R.string.common_company)
        tagN.isDelete = "N"

        return listOf(tagM, tagN)
    }

    private fun observable() {
        viewModel.startLocationModel.observe(viewLifecycleOwner) {
            // A null start location is ignored, and the previous departure text stays on screen.
            if (it != null) binding.tvStart.text = getString(R.string.location_departure_point) + " : " + it.address
        }
        viewModel.favoritePlaceModel.observe(viewLifecycleOwner) {
            favoritePlaceItems(it)
        }
        viewModel.reservationCount.observe(viewLifecycleOwner) {
            // The text is set before the branch, so -1 is written into the badge even though that
            // value hides it.
            binding.reservationCount.text = it.toString()

            // The badge has four cases: -1 hides it; 0 shows a gray list label and a fixed 18dp
            // badge; 1 to 9 use the blue style at 18dp; 12, for example, gets min 0 and max
            // Int.MAX_VALUE so the badge widens to fit two digits.
            when (it) {
                -1 -> {
                    binding.reservationCount.visibility = View.GONE
                }
                0 -> {
                    binding.reservationCount.visibility = View.VISIBLE
                    binding.btnBookList.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    binding.reservationCount.setBackgroundResource(R.drawable.item_reservation_count_zero)
                    binding.reservationCount.width = 18.DpToPx()
                }
                else -> {
                    binding.reservationCount.visibility = View.VISIBLE
                    binding.btnBookList.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_primary))
                    binding.reservationCount.setBackgroundResource(R.drawable.item_reservation_count)
                    // A null count matches neither -1 nor 0, so it ends up here, and `!!` throws.
                    val resCount = it!!
                    // TextView.setWidth sets both the min and max width, which undoes the
                    // unbounded limits a count of 10 or more left behind.
                    if ((resCount in 1..9)) binding.reservationCount.width = 18.DpToPx()
                    else {
                        binding.reservationCount.minWidth = 0
                        binding.reservationCount.maxWidth = Int.MAX_VALUE
                    }
                }
            }
        }

        // A null passenger model leaves the label unchanged.
        viewModel.passengerInfo.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                when (model.type) {
                    PassengerType.USERINFO -> {
                        binding.tvUser.text = getString(R.string.call_passenger) + " : " + getString(R.string.common_boarding_myself)
                    }
                    PassengerType.DIRECT -> {
                        // DIRECT and all other types show the name from getPassengerInfo(), not from
                        // the observed model.
                        binding.tvUser.text = getString(R.string.call_passenger) + " : " + viewModel.getPassengerInfo().name
                    }
                    else -> {
                        binding.tvUser.text = getString(R.string.call_passenger) + " : " + viewModel.getPassengerInfo().name
                    }
                }
            }
        }

        viewModel.isPermissionNotification.observe(viewLifecycleOwner) { permissionCheck ->
            LogUtil.e("permissionCheck : $permissionCheck")
            // The alarm prompt is shown only while notification permission is missing.
            if (permissionCheck) {
                binding.llAlarm.visibility = View.GONE
            } else {
                binding.llAlarm.visibility = View.VISIBLE
            }
        }

        viewModel.bandBanner.observe(viewLifecycleOwner) { model ->
            if (model.bannerList.isNotEmpty()) {
                val item = model.bannerList[0]
                // Color.parseColor throws IllegalArgumentException when the server string is not a
                // recognised color.
                binding.bandBannerBg.setBackgroundColor(Color.parseColor(item.backgroundColor))
                binding.bandBannerText.setTextColor(Color.parseColor(item.fontColor))
                binding.bandBannerText.text = item.summary
                binding.bandBanner.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString(WebUrlUtil.SchemaPath.LINK, item.link)
                    // The link bundle is stored on BaseApplication before onClickBandBanner()
                    // runs, so it is in place during that call.
                    BaseApplication.pushBundle = bundle
                    viewModel.navigator?.onClickBandBanner()
                    // A banner click is reported only for a positive idx.
                    if (item.idx > 0) viewModel.putClickBanner(item.idx)
                }
                binding.bandBanner.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This is registered as a property initializer because registerForActivityResult must be
     * called before the fragment is started. On return it rereads the permission, which updates
     * the alarm prompt through its observer, then asks the navigator to replace the idle screen.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.isPermissionNotification.value = requireContext().isMainPushNotificationPermission()
        viewModel.navigator?.onReplaceIdle()
    }

    private fun showPushNotification() {
        context?.let {
            // If permission is already granted, the tap does nothing.
            if (!it.isMainPushNotificationPermission()) {
                // The flag is set just before the app leaves for the system settings screen.
                viewModel.isNotReturnToForegroundRefresh = true
                requireActivity().launchSystemAlarm()
            }
        }
    }

    private fun favoritePlaceItems(item: List<FavorPlaceModel>) {
        // An empty list returns before removeAllViews, so the rows already on screen stay.
        if (item.isEmpty()) return
        val inflater = LayoutInflater.from(context)

        // Old rows are cleared first, so repeated emissions replace the list rather than append to
        // it.
        binding.layoutFavorOther.removeAllViews()
        for (model in item) {
            val itemView = inflater.inflate(R.layout.item_favor_place_idle, binding.layoutFavorOther, false)
            val img: ImageView = itemView.findViewById(R.id.img_favorite_icon)
            val tvAddress: TextView = itemView.findViewById(R.id.text_address)

            // Home and company rows use a fixed label and switch their icon and text color on
            // isValidate(). Any other type shows its placeName with the "on" icon.
            when (model.favoriteType) {
                FavorPlaceModel.TYPE_HOME -> {
                    tvAddress.setText(R.string.common_home)
                    if (model.isValidate()) {
                        img.setImageResource(R.drawable.ic_home_on)
                        tvAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                    } else {
                        img.setImageResource(R.drawable.ic_home_off)
                        tvAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    }
                }
                FavorPlaceModel.TYPE_COMPANY -> {
                    tvAddress.setText(R.string.common_company)
                    if (model.isValidate()) {
                        img.setImageResource(R.drawable.ic_company_on)
                        tvAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                    } else {
                        img.setImageResource(R.drawable.ic_company_off)
                        tvAddress.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    }
                }
                else -> {
                    tvAddress.text = model.placeName
                    img.setImageResource(R.drawable.ic_favorite_on)
                }
            }

            // The model is kept in the view tag so the click handler reads the model bound to this
            // particular row.
            itemView.tag = model
            itemView.setOnClickListener {
                if (viewModel.navigator?.checkNetwork() == false) return@setOnClickListener

                // ignore taps while loading
                if (viewModel.mIsLoading.value == true) return@setOnClickListener

                val goalModel = it.tag as FavorPlaceModel
                // A valid favorite becomes the goal, and driveDirection is cleared so no stale
                // route remains. An invalid one opens the new-favorite screen with code 9014.
                if (goalModel.isValidate()) {
                    FirebaseUtil.logAction(context, "mainBeginFavoriteItem")
                    viewModel.setGoalLocationModel(goalModel.toLocationModel())
                    viewModel.driveDirection.value = null
                    viewModel.navigator?.onSelectGoal()
                } else {
                    IntentHandler.launchNewFavoriteActivity(this, 9014)
                }
            }

            binding.layoutFavorOther.addView(itemView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Favorites are reloaded for any result code on 9014, including a cancelled one.
        if (requestCode == 9014) viewModel.getFavoritePlaceInfo()
    }

}
