/*
 * Drives a place search screen for choosing a favorite location. Its text field switches between a
 * recent-search panel (when empty) and a search-result panel (when it holds text). The view model
 * comes from the activity's provider, so other fragments that ask that provider for the same class
 * see the location stored here before navigating to the map. Four view-model flows are collected
 * for the view's lifetime and update the adapters or navigate. Location updates run only between
 * onResume and onPause and feed the current position used by the map button.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.ui.dialog.BaseDialog
import com.lorrilia.im.user.core.ui.utils.DialogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.user.core.util.Location
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.hideKeyboard
import com.lorrilia.im.user.core.util.showKeyboard
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.common.SERVICE_TYPE
import com.lorrilia.im.user.feature.common.databinding.FragmentFavoriteSearchBinding
import com.lorrilia.im.user.feature.common.favorite.view.adapter.RecentPlaceAdapter
import com.lorrilia.im.user.feature.common.favorite.view.adapter.SearchPlaceAdapter
import com.lorrilia.im.user.feature.common.favorite.view.helper.SwipeHelper
import com.lorrilia.im.user.feature.common.favorite.viewmodel.NewFavoriteViewModel
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import android.os.Bundle

class FavoriteSearchFragment :
    BaseFragment<FragmentFavoriteSearchBinding>() {

    /**
     * Must be injected before initUI runs, because the shared view model is built from this
     * factory there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in initUI from the activity-scoped ViewModelProvider. The adapters, observers and
     * watcher all read it, so none of them may run before initUI.
     */
    lateinit var viewModel: NewFavoriteViewModel
    /**
     * 현재 위치 가져오기
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * 위치 정보 리스너
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        // Runs on the main looper passed in onResume. Each result overwrites the view model's
        // current location with the batch's last location.
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            viewModel.setCurrentLocation(locationResult.lastLocation)
        }
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFavoriteSearchBinding {
        return FragmentFavoriteSearchBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the view model is fetched first because initializeRecyclerView,
     * observableViewModel and serviceTypeLoadData all dereference it.
     */
    override fun initUI(view: FragmentFavoriteSearchBinding) {
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[NewFavoriteViewModel::class.java]

        initializeRecyclerView()

        observableViewModel()

        serviceTypeLoadData()

        binding.imgMap.setOnClickListener {
            binding.editSearchAddress.hideKeyboard()
            // A coordinate of exactly 0.0 is treated as no fix, and the saved last coordinates in
            // ImPreference are used instead. For example, (37.5, 0.0) falls back to the saved
            // pair.
            if (viewModel.currentLocation.value!!.latitude != 0.0 && viewModel.currentLocation.value!!.longitude != 0.0) {
                val location = Location(
                    viewModel.currentLocation.value!!.latitude,
                    viewModel.currentLocation.value!!.longitude
                )
                viewModel.setLocation(MapLocationModel(location))
            } else {
                val location = Location(
                    ImPreference.prefLastLat,
                    ImPreference.prefLastLong
                )
                viewModel.setLocation(MapLocationModel(location))
            }
            LogUtil.i("currentLocation : ${viewModel.currentLocation}")

            findNavController().navigate(FavoriteSearchFragmentDirections.actionFavoriteSearchFragmentToFavoriteMapFragment())

        }

        // Clearing the text fires the watcher, which switches back to the recent panel after its
        // 300 ms delay.
        binding.imgClear.setOnClickListener {
            binding.editSearchAddress.setText("")
            binding.editSearchAddress.requestFocus()
        }

        binding.imgBack.setOnClickListener {
            binding.editSearchAddress.hideKeyboard()
            findNavController().popBackStack()
        }

        binding.imgAddFavorPlace.setOnClickListener {
        }

        binding.textSettingHistoryPlace.setOnClickListener {
            binding.editSearchAddress.hideKeyboard()
            findNavController().navigate(FavoriteSearchFragmentDirections.actionFavoriteSearchFragmentToRecentSearchFragment())
        }

        // The watcher debounces typing and performs the searches. See FavoriteSearchWatcher.
        binding.editSearchAddress.addTextChangedListener(watcher)

        // Waits 300 ms before focusing and raising the keyboard. It then sets the initial panel
        // visibility from whatever the field already holds, using the same empty/non-empty rule as
        // the watcher.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            binding.editSearchAddress.requestFocus()
            binding.editSearchAddress.showKeyboard()

            if (binding.editSearchAddress.text?.isEmpty() == true) {
                binding.imgClear.visibility = View.GONE
                binding.imgMap.visibility = View.VISIBLE
                binding.layoutRecentSearch.visibility = View.VISIBLE
                binding.layoutSearchAddress.visibility = View.GONE
            } else {
                binding.imgClear.visibility = View.VISIBLE
                binding.imgMap.visibility = View.GONE
                binding.layoutRecentSearch.visibility = View.GONE
                binding.layoutSearchAddress.visibility = View.VISIBLE
            }

        }

    }

    /**
     * The client is created once per fragment instance rather than per view. onResume and onPause
     * use it with !! and depend on it being set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * 위치 정보 권한 체크하여
     * 위치 정보를 업데이트 화면 전환이 있을 때 마다
     * 업데이트 중지
     * 위치 업데이트 시 주기 1ms, 최속 0.4초 , 우선순위 높음
     */
    override fun onResume() {
        super.onResume()


        // Interval 1 ms, fastest 400 ms, high accuracy. Without location permission the method
        // returns early and no updates are requested.
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 1
        locationRequest.fastestInterval = 400
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        if (!Permission.isCheckPermission(
                requireContext(),
                Permission.getLocationPermission()
            )
        ) return

        fusedLocationProviderClient!!.requestLocationUpdates(
            locationRequest, locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Pairs with onResume, so location callbacks arrive only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        // 화면 전환이 있을 때 위치 업데이트 중지
        fusedLocationProviderClient!!.removeLocationUpdates(locationCallback)
    }

    /**
     * Holds a reference to this fragment and reaches into its binding, adapter and view model from
     * coroutines on the view lifecycle scope.
     */
    private val watcher = FavoriteSearchWatcher(this)

    /**
     * Each collection is launched in viewLifecycleOwner's scope, so it stops when the view is
     * destroyed. Loading and Error states change nothing on screen.
     */
    private fun observableViewModel() {
        /**
         * 최근 검색 장소 데이터 받아오기
         */
        viewModel.recentPlaces.onEach {
            when (it) {
                is ViewState.Loading -> {

                }

                is ViewState.Success -> {
                    // The empty-result text is hidden and the settings link is shown only when the
                    // list has items.
                    recentAdapter.items = it.data
                    binding.textRecentEmptyResult.isGone = it.data.isNotEmpty()
                    binding.textSettingHistoryPlace.isVisible = it.data.isNotEmpty()
                }

                is ViewState.Error -> {

                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * 최근 삭제 장소 삭제 하기
         */
        viewModel.deleteRecent.onEach {
            when (it) {
                is ViewState.Loading -> {

                }

                is ViewState.Success -> {
                    // Success carries adapter positions, which are removed one by one in list
                    // order. If a position is out of range, for example [3] against a 3-item list,
                    // removeAt throws and the whole recent list is reloaded instead.
                    try {
                        it.data.forEach { index ->
                            recentAdapter.items.removeAt(index)
                            recentAdapter.notifyItemRemoved(index)
                        }
                    } catch (e: Exception) {
                        serviceTypeLoadData()
                    }

                }

                is ViewState.Error -> {

                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * 검색 데이터 받아오기
         */
        viewModel.searchPlaces.onEach {
            when (it) {
                is ViewState.Loading -> {
                }

                is ViewState.Success -> {
                    // The result list is replaced, scrolled back to the top, and the empty text is
                    // shown only when the adapter holds zero rows.
                    searchAdapter.items = it.data
                    binding.rvSearchResult.scrollToPosition(0)
                    binding.textSearchEmptyResult.isGone = searchAdapter.itemCount > 0
                }

                is ViewState.Error -> {
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        /**
         * 장소 선택 했을 때 주소 데이터 받아오기
         */
        viewModel.searchEntryLocation.onEach {
            when (it) {
                ViewState.Loading -> {
                }

                is ViewState.Success -> {
                    LogUtil.i(it.toString())
                    // The coordinates and detail address from the response replace those stored by
                    // the search-result click, while the other fields, such as the address, are
                    // kept. If no location is stored, nothing is set, but the entry result is
                    // still cleared and the screen still navigates.
                    viewModel.location.value?.copy(
                        location = Location(
                            it.data.location.latitude,
                            it.data.location.longitude
                        ),
                        addressDetail = it.data.addressDetail
                    )?.let { data ->
                        viewModel.setLocation(data)
                    }

                    viewModel.clearSearchEntryLocation()
                    findNavController().navigate(FavoriteSearchFragmentDirections.actionFavoriteSearchFragmentToFavoriteMapFragment())
                }

                else -> {}
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Shared by both lists: starting a drag on either one hides the keyboard.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                binding.editSearchAddress.hideKeyboard()
            }
        }
    }

    val searchAdapter by lazy {
        SearchPlaceAdapter { _, item ->
            binding.editSearchAddress.hideKeyboard()
            viewModel.setLocation(
                MapLocationModel(
                    location = Location(item.latitude.toDouble(), item.longitude.toDouble()),
                    address = item.address,
                    addressDetail = item.addressDetail
                )
            )
            viewModel.getSearchEntryLocation(item.latitude, item.longitude)
        }
    }

    /**
     * Unlike search results, a recent item navigates straight to the map. Its place becomes the
     * address and its address becomes the detail address.
     */
    private val recentAdapter by lazy {
        RecentPlaceAdapter { _, item ->
            binding.editSearchAddress.hideKeyboard()
            viewModel.setLocation(
                MapLocationModel(
                    location = Location(item.lat, item.lng),
                    address = item.place,
                    addressDetail = item.address
                )
            )
            findNavController().navigate(FavoriteSearchFragmentDirections.actionFavoriteSearchFragmentToFavoriteMapFragment())
        }
    }

    /**
     * Swipe-to-delete is attached only to the recent list. Both lists share the keyboard-hiding
     * scroll listener.
     */
    private fun initializeRecyclerView() {
        binding.rvRecentSearch.adapter = recentAdapter
        binding.rvRecentSearch.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecentSearch.addOnScrollListener(onScrollListener)

        initSwipe()

        binding.rvSearchResult.adapter = searchAdapter
        binding.rvSearchResult.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSearchResult.addOnScrollListener(onScrollListener)
    }

    private var swipeHelper: SwipeHelper? = null

    /**
     * Each swiped recent row gets one delete button, which passes the row's adapter position to
     * the confirmation dialog.
     */
    private fun initSwipe() {
        swipeHelper = object : SwipeHelper(context, binding.rvRecentSearch) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                underlayButtons.add(
                    UnderlayButton(
                        requireContext(),
                        "",
                        R.drawable.ic_delete,
                        resources.getColor(R.color.red_error)
                    ) { position ->
                        showDeleteConfirmDialog(position)
                    }
                )
            }
        }
        swipeHelper?.setEnable(true)
    }

    /**
     * The designated service type loads its recent searches through a separate call. This method
     * also runs again to resynchronize the list when removing rows from the adapter fails.
     */
    private fun serviceTypeLoadData() {
        if (viewModel.serviceType == SERVICE_TYPE.DESIGNATED.type) {
            viewModel.loadRecentSearchDesignated()
        } else {
            viewModel.loadRecentSearch()
        }
    }

    private var lastDeleteIndex: Int = -1

    private fun showDeleteConfirmDialog(idx: Int) {
        DialogUtil.showDialog(
            this,
            "",
            getString(R.string.etc_msg_question_delete),
            getString(R.string.common_confirm),
            getString(R.string.common_cancel),
        ) { dialog, result ->
            when (result) {
                // Only the positive button deletes. Any other result just closes the dialog. The
                // adapter position goes along with the row id and is later used to remove the row
                // from the adapter.
                BaseDialog.DialogListener.DIALOG_BTN_POSITIVE -> {
                    lastDeleteIndex = idx
                    // The row id is sent as a string, together with a one-element list holding the
                    // position.
                    viewModel.deleteRecentSearch(
                        recentAdapter.items[idx].recentSearchIdx.toString(), arrayListOf(idx)
                    )
                }

                else -> {}
            }
            // The dialog is dismissed whatever the result.
            dialog.dismiss()
        }
    }


}
