/*
 * Hosts the favorite-place and waypoint screens in a single fragment container, and shows
 * whichever fragment matches the integer mode held by an activity-scoped FavoriteViewModel. On
 * first launch it seeds that view model from the intent extras: service type, waypoint list, a
 * preselected waypoint and a round-trip flag. It then sets the starting mode, and the mode
 * observer swaps in the matching fragment. Back presses move the mode between screens instead of
 * popping fragments, and only leaving from mode 0 returns the isChange result to the caller.
 */
package com.lorrilia.im.view.favorite

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.R
import com.lorrilia.im.common.SERVICE_TYPE
import com.lorrilia.im.data.model.kakao.KakaoAddressModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityFavoriteBinding
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseCallBindingActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.favorite.fragment.FavoriteManageFragment
import com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment
import com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment
import com.lorrilia.im.view.favorite.fragment.WayPointManageFragment
import com.lorrilia.im.view.favorite.fragment.WayPointMapFragment

class FavoriteActivity : BaseCallBindingActivity<ActivityFavoriteBinding>(ActivityFavoriteBinding::inflate) {

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * Assigned in onCreate before anything reads it; onBackPressed depends on it being set by
     * then.
     */
    lateinit var favoriteViewModel: FavoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("")
        // The activity is the owner, so the same view model instance survives recreation, together
        // with its mode and waypoint edits.
        favoriteViewModel =
            ViewModelProvider(this, viewModelFactory)[FavoriteViewModel::class.java]

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment it already had.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.layout_fragment_container,
                    FavoriteManageFragment.newInstance()
                )
                .commit()
        }

        // The launch intent is read only while the view model has no mode yet, so a retained
        // view model keeps its current screen and waypoint edits.
        intent?.takeIf { favoriteViewModel.mode().value == null }?.apply {
            // A missing extra gives 0, which the observer maps to the favorite management screen.
            val favoriteFragmentTag = getIntExtra("favorite_fragment_tag", 0)
            val serviceType = getStringExtra("serviceType")
            // Without a serviceType extra the view model falls back to the taxi service type.
            favoriteViewModel.currentServiceType = serviceType ?: SERVICE_TYPE.TAXI.type

            // 경유지 API 호출인 경우: 경유지 리스트 셋팅
            if (favoriteFragmentTag == 3 || favoriteFragmentTag == 4 || favoriteFragmentTag == 5) {
                val wayPointList = getParcelableArrayListExtra<LocationModel>("waypoint_list_tag")
                // An absent list becomes an empty list, so the view model always receives a list;
                // back handling in mode 4 reads its size.
                if (wayPointList == null) {
                    favoriteViewModel.setWaypointList(arrayListOf())
                } else {
                    favoriteViewModel.setWaypointList(wayPointList)
                }

                // 경유지 API 호출인 경우: 선택 된 경유지 데이터 셋팅
                if (favoriteFragmentTag == 3) {
                    getParcelableExtra<LocationModel>("waypoint_tag")?.let {
                        val kakaoAddress = KakaoAddressModel().apply {
                            display_name = it.address
                            address_name = it.addressDetail
                            x = it.location.longitude
                            y = it.location.latitude
                        }
                        favoriteViewModel.isClickSearchAddress = true
                        favoriteViewModel.paramAddressModel = kakaoAddress
                    }
                }

                // 경유지 API 호출인 경우: 왕복 값 셋팅
                val roundTripCheck = getStringExtra("2014")
                // May be null; back handling in mode 3 compares it against "Y".
                favoriteViewModel.roundTripCheck.value = roundTripCheck

            }


            // Set after all the seeding above. The observer registered below receives this value
            // once the activity starts, so the first fragment finds the data already in place.
            favoriteViewModel.setMode(favoriteFragmentTag)
        }


        favoriteViewModel.mode().observe(this, { mode ->
            LogUtil.i("mode : $mode")

            // Every screen except search (1 and 4) hides the keyboard first. Other values show no
            // new fragment.
            when (mode) {
                0 -> {
                    KeyboardUtils.hideKeyboard(this)
                    replaceFragment(FavoriteManageFragment.newInstance())
                }
                2 -> {
                    KeyboardUtils.hideKeyboard(this)
                    replaceFragment(FavoriteMapFragment.newInstance())
                }
                1, 4 -> {
                    replaceFragment(FavoriteSearchFragment.newInstance())
                }

                // 경유지 등록하기 화면
                3 -> {
                    KeyboardUtils.hideKeyboard(this)
                    replaceFragment(WayPointMapFragment.newInstance())
                }

                // 경유지 편집하기 화면
                5 -> {
                    KeyboardUtils.hideKeyboard(this)
                    replaceFragment(WayPointManageFragment.newInstance())
                }
            }
        })
    }

    /**
     * The transaction is not added to the back stack, so system back never pops fragments;
     * onBackPressed handles that through the mode instead.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment_container, fragment)
            .commit()
    }

    /**
     * Example: with mode 2, back sets mode 1 (search), and a second back sets mode 0 (management).
     * Mode 4 with a non-empty waypoint list goes to mode 5, and mode 5 asks for confirmation
     * before closing.
     */
    override fun onBackPressed() {
        when (favoriteViewModel.mode().value!!) {
            0 -> {
                val returnIntent = Intent()
                // Tells the caller whether favorite data changed while this screen was open.
                returnIntent.putExtra("isChange", favoriteViewModel.isChangeData)
                setResult(RESULT_OK, returnIntent)
                finish()
            }

            1 -> {
                favoriteViewModel.setMode(0)
                return
            }

            2 -> {
                favoriteViewModel.setMode(1)
                return
            }

            3 -> {
                // A null flag does not equal "Y", so it leads to the waypoint search screen rather
                // than closing.
                if (favoriteViewModel.roundTripCheck.value.equals("Y")) {
                    finish()
                    super.onBackPressed()
                } else {
                    favoriteViewModel.setMode(4)
                }
                return
            }

            4 -> {
                // With an empty list this branch falls through to the default back handling at the
                // end, which leaves the activity.
                if (favoriteViewModel.waypointList().value!!.size > 0) {
                    favoriteViewModel.setWaypointList(favoriteViewModel.waypointList().value!!)
                    favoriteViewModel.setMode(5)
                    return
                }
            }

            5 -> {
                // The negative button only dismisses the dialog and keeps the edit screen. Any
                // other result finishes without saving the waypoint edits.
                showCommDialog(
                    "",
                    getString(R.string.waypoint_msg_notice_unsaved_close),
                    getString(R.string.common_confirm),
                    getString(R.string.common_cancel),
                    object : DialogListener {
                        override fun onClick(dialog: Dialog, result: Int) {
                            if (result == DialogListener.DIALOG_BTN_NEGATIVE) {
                                dialog.dismiss()
                            } else {
                                finish()
                            }
                        }
                    }
                )
                return
            }
        }

        // Reached from mode 0, from mode 4 with no waypoints, and from any mode value not listed
        // above.
        super.onBackPressed()
    }
}
