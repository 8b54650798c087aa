/*
 * Lets the user pick an address by typing a search, choosing a recent search, choosing a saved
 * favourite place or opening the map, then hands the choice to the activity-scoped
 * FavoriteViewModel by setting paramAddressModel and a new mode. Text changes drive
 * SearchViewModel searches, and LiveData observers and a flow collector on SearchViewModel fill
 * two lists: recent searches and search results. Recent searches come from one of two sources,
 * chosen by the current service type. The recent list supports swipe-to-delete behind a confirm
 * dialog. Most user actions first pass FavoriteActivity.checkNetworkDialog() and do nothing
 * further when it returns false.
 */
package com.lorrilia.im.view.favorite.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.SERVICE_TYPE
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.kakao.KakaoAddressModel
import com.lorrilia.im.data.model.map.SearchKeywordResponse
import com.lorrilia.im.databinding.FragmentFavoriteSearchBinding
import com.lorrilia.im.user.core.ui.comm.BaseFragment
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.view.customview.recyclerview.SearchAddressSwipeHelper
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteViewModel
import com.lorrilia.im.view.favorite.adapter.RecentSearchModelAdapter
import com.lorrilia.im.view.favorite.adapter.SearchModelAdapter
import com.lorrilia.im.view.search.SearchViewModel

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

class FavoriteSearchFragment
    :
    BaseFragment<FragmentFavoriteSearchBinding>(),
    View.OnClickListener,
    SearchModelAdapter.OnSearchItemClickListener,
    RecentSearchModelAdapter.OnSearchItemClickListener {
    // Must be injected before onCreate runs, because onCreate dereferences it with !! and would
    // throw on null.
    @JvmField
    @Inject
    var viewModelFactory: ViewModelFactory? = null

    lateinit var searchViewModel: SearchViewModel

    // Scoped to the activity in onCreate, so mode, paramAddressModel and the favourite list are
    // shared with whatever else uses FavoriteActivity's ViewModelProvider; searchViewModel is
    // scoped to this fragment only.
    lateinit var favoriteViewModel: FavoriteViewModel

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    private val recentSearchModelAdapter: RecentSearchModelAdapter by lazy { RecentSearchModelAdapter(this) }

    private val searchModelAdapter : SearchModelAdapter by lazy { SearchModelAdapter(this) }

    // Row position of the recent search last confirmed for deletion; the deleteRecentResult
    // observer drops exactly this position, so it must be set before deleteRecentSearch is called.
    // It holds one index, so only the latest confirmed delete is remembered.
    private var lastDeleteIndex = -1;
    private val handler = Handler(Looper.getMainLooper())

    // Stores each location fix on searchViewModel.currentLocation. Updates flow only between
    // onResume, which requests them when permission is held, and onPause, which removes them.
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            searchViewModel.currentLocation = locationResult.lastLocation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("")
        favoriteViewModel = ViewModelProvider(requireActivity(), viewModelFactory!!)[FavoriteViewModel::class.java]
        searchViewModel = ViewModelProvider(this, viewModelFactory!!)[SearchViewModel::class.java]
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentFavoriteSearchBinding {
        return FragmentFavoriteSearchBinding.inflate(inflater, container, false)
    }

    fun init(view: View) {
        view.findViewById<View>(R.id.img_map).setOnClickListener(this)
        view.findViewById<View>(R.id.img_clear).setOnClickListener(this)
        view.findViewById<View>(R.id.img_back).setOnClickListener(this)
        view.findViewById<View>(R.id.img_add_favor_place).setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        initializeRecyclerView()
        serviceTypeLoadData()
        observeDesignatedData()
        observableViewModel()
    }

    override fun initUI(view: FragmentFavoriteSearchBinding) {
        // Inside this apply block, an unqualified handler would resolve to the EditText's own View
        // handler, which is why the fragment's main-looper handler is named explicitly.
        binding.editSearchAddress.apply {
            requestFocus()
            // Shows the keyboard 500 ms after focus is requested, through requestFocusRunnable.
            this@FavoriteSearchFragment.handler.postDelayed(requestFocusRunnable, 500)
            // RxBinding's textChanges emits the current text on subscribe, so the empty field
            // immediately shows the recent panel and triggers one search with an empty string.
            RxTextView.textChanges(binding.editSearchAddress)
                .doOnNext {
                    if (TextUtils.isEmpty(it)) {
                        binding.layoutRecentSearch.visibility = View.VISIBLE
                        binding.rvRecentSearch.scrollToPosition(0)
                        binding.layoutSearchAddress.visibility = View.GONE
                        binding.imgMap.visibility = View.VISIBLE
                        binding.imgClear.visibility = View.GONE
                    } else {
                        binding.layoutSearchAddress.visibility = View.VISIBLE
                        binding.layoutRecentSearch.visibility = View.GONE

                        binding.imgMap.visibility = View.GONE
                        binding.imgClear.visibility = View.VISIBLE
                    }
                }
                .throttleLatest(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        LogUtil.i("$it")
                        // The adapter receives the query before the search starts, so rows built
                        // from the results can refer to the same text.
                        searchModelAdapter.query = it.toString()
                        searchViewModel.search(it.toString(), true, false)
                    },
                    { }
                )
        }

        // In waypoint mode the favourite places are requested here, and they are shown by the
        // favorPlaceList observer.
        if(favoriteViewModel.mode().value == 4) favoriteViewModel.getFavorPlace()

        binding.editSearchAddress.setOnClickListener {
            // The keyboard is hidden only when checkNetworkDialog returns false; otherwise tapping
            // the field has no extra effect.
            if(activity != null && !(activity as FavoriteActivity).checkNetworkDialog()) {
                hideKeyboard()
            }
        }

        // The result with request code 9011 is handled in onActivityResult, which reloads recent
        // searches when items were deleted.
        binding.textSettingHistoryPlace.setOnClickListener { IntentHandler.launchRecentSearchListActivity(this, 9011, favoriteViewModel.currentServiceType) }
    }

    override fun onResume() {
        super.onResume()
        // Asks for high-accuracy fixes with a 1 ms interval and a 400 ms fastest interval. The
        // request object is built even when the permission check below then returns early.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = 1
            fastestInterval = 4*100
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        if (!Permission.isCheckPermission(requireContext(), Permission.getLocationPermission())) return
        fusedLocationProviderClient!!.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun onPause() {
        super.onPause()
        // Removal runs on every pause, including when onResume returned before requesting updates.
        fusedLocationProviderClient!!.removeLocationUpdates(locationCallback)
    }

    private fun initializeRecyclerView() {
        binding.rvRecentSearch.apply {
            adapter = recentSearchModelAdapter
            layoutManager = LinearLayoutManager(this@FavoriteSearchFragment.context, RecyclerView.VERTICAL, false)
            // Both lists share onScrollListener, so starting a drag on either one hides the
            // keyboard.
            addOnScrollListener(onScrollListener)
            addItemDecoration(
                FlexibleItemDecoration(requireContext())
                    .withDivider(R.drawable.bg_draw_line)
            )
        }
        // Swipe-to-delete is attached only to the recent-search list.
        addSwipeMenu()
        binding.rvSearchResult.apply {
            adapter = searchModelAdapter
            layoutManager = LinearLayoutManager(this@FavoriteSearchFragment.context, RecyclerView.VERTICAL, false)
            addOnScrollListener(onScrollListener)
            // Unlike the recent list, the result list also draws a divider below its last item.
            addItemDecoration(
                FlexibleItemDecoration(requireContext())
                    .withDivider(R.drawable.bg_draw_line)
                    .withDrawDividerOnLastItem(true)
            )
        }
    }

    private var searchAddressSwipeHelper: SearchAddressSwipeHelper? = null
    private fun addSwipeMenu() {
        // Each recent-search row gets one red delete button under the swipe. Its click passes the
        // network check and then opens the confirm dialog for that row's adapter position.
        searchAddressSwipeHelper = object : SearchAddressSwipeHelper(context, binding.rvRecentSearch) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>,
            ) {
                underlayButtons.add(
                    UnderlayButton(requireContext(), "", R.drawable.ic_delete, resources.getColor(R.color.red_error)) { position ->
                        if(activity != null && !(activity as FavoriteActivity).checkNetworkDialog()) return@UnderlayButton
                        showDeleteConfirmDialog(position)
                    },
                )
            }
        }.apply {
            this.setEnable(true)
        }
    }


    // Nothing is deleted until the positive button is pressed. The row's recentSearchIdx is looked
    // up at that moment, so index must still point at the same adapter item when the dialog is
    // confirmed.
    private fun showDeleteConfirmDialog(index: Int) {
        (requireActivity() as FavoriteActivity).showCommDialog(
            title = "",
            cont = requireContext().getString(R.string.etc_msg_question_delete),
            positive =  getString(R.string.common_confirm),
            negative = getString(R.string.common_cancel),
            listener = object: DialogListener{
                override fun onClick(dialog: Dialog, v: Int) {
                    if (v == DialogListener.DIALOG_BTN_POSITIVE) {
                        lastDeleteIndex = index
                        searchViewModel.deleteRecentSearch(recentSearchModelAdapter.items.get(index).recentSearchIdx)
                    }
                    // Dismisses the dialog for any button, positive or not.
                    dialog.dismiss()
                }
            }
        )
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) KeyboardUtils.hideKeyboard(requireContext(), binding.editSearchAddress)
        }
    }

    private fun observableViewModel() {
        // Hidden fragments skip updates. A later emission is needed to refresh the list after the
        // fragment is shown again.
        searchViewModel.recentSearchModels().observe(viewLifecycleOwner) { recentSearchList ->
            if(isHidden) { LogUtil.i("isHidden") ;return@observe}
            // Copies the emitted list into a new mutable list, so the adapter does not share the
            // LiveData's list instance.
            recentSearchModelAdapter.items = recentSearchList.toMutableList()
            recentSearchModelAdapter.notifyDataSetChanged()
            // The history-settings link is shown only when at least one recent search exists.
            if (recentSearchList.isEmpty().not()) {
                binding.textRecentEmptyResult.visibility = View.GONE
                binding.textSettingHistoryPlace.visibility = View.VISIBLE
            } else {
                binding.textRecentEmptyResult.visibility = View.VISIBLE
                binding.textSettingHistoryPlace.visibility = View.GONE
            }
        }

        searchViewModel.startAddressSearchModels().observe(viewLifecycleOwner) { searchModels ->
            if(isHidden) return@observe
            // Results replace the whole list; scrolling to the top happens only when something was
            // found.
            searchModelAdapter.items = searchModels
            searchModelAdapter.notifyDataSetChanged()
            if (searchModels.isEmpty().not()) {
                binding.rvSearchResult.scrollToPosition(0)
                binding.textSearchEmptyResult.visibility = View.GONE
            } else {
                binding.textSearchEmptyResult.visibility = View.VISIBLE
            }
        }

        searchViewModel.deleteRecentResult().observe(viewLifecycleOwner) {
            // Rebuilds the list without the row at lastDeleteIndex and animates that single
            // removal. For example, [A, B, C] with lastDeleteIndex 1 becomes [A, C] with
            // notifyItemRemoved(1). When the list becomes empty, it refreshes fully and shows the
            // empty message instead.
            if (it.isSuccess()) {
                val list = ArrayList<RecentSearchModel>()

                for (i in 0 until recentSearchModelAdapter.items.size) {
                    if(i != lastDeleteIndex) list.add(recentSearchModelAdapter.items.get(i))
                }

                recentSearchModelAdapter.items = list
                if (list.isEmpty()) {
                    binding.textRecentEmptyResult.visibility = View.VISIBLE
                    recentSearchModelAdapter.notifyDataSetChanged()
                } else {
                    recentSearchModelAdapter.notifyItemRemoved(lastDeleteIndex)
                }
            }
        }

        searchViewModel.startParamReverseGeo().observe(viewLifecycleOwner) {
            // Destructures the emitted value into the location and the two names used to build the
            // address model.
            val (location, displayName, addressName) = it

            // Marks the address as chosen from search, in contrast to the map button, which clears
            // this flag.
            favoriteViewModel.isClickSearchAddress = true

            val addressModel = KakaoAddressModel()
            addressModel.display_name = displayName
            addressModel.address_name = addressName
            // x holds longitude and y holds latitude, the same mapping used everywhere this
            // fragment builds an address model.
            addressModel.x = location.longitude
            addressModel.y = location.latitude
            favoriteViewModel.paramAddressModel = addressModel
            if(favoriteViewModel.mode().value != 4) favoriteViewModel.setMode(2)
            else favoriteViewModel.setMode(3)
        }

        favoriteViewModel.favorPlaceList().observe(viewLifecycleOwner) {
            // Null or empty lists are ignored, so llFavorite keeps its layout visibility until a
            // non-empty list arrives.
            if (it != null && it.size != 0) {
                displayFavorPlaceItems(it)
            }
        }

        // Mode 4 is the waypoint search screen
        if(favoriteViewModel.mode().value == 4) {
            FirebaseUtil.logScreen(context, "waypointSearch")
            binding.editSearchAddress.apply {
                setHint(R.string.placeholder_waypoint)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle_shape_979797, 0, 0, 0)
            }
        }
    }

    private fun observeDesignatedData() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. Unlike the LiveData path, it does not toggle the history-settings link.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.designatedSearchList.collect { recentSearchList ->
                LogUtil.i("recentSearchList$recentSearchList")
                if(isHidden) { LogUtil.i("isHidden") ;return@collect}
                recentSearchModelAdapter.items = recentSearchList.toMutableList()
                recentSearchModelAdapter.notifyDataSetChanged()

                if (recentSearchList.isEmpty().not()) {
                    binding.textRecentEmptyResult.visibility = View.GONE
                } else {
                    binding.textRecentEmptyResult.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun displayFavorPlaceItems(data: List<FavorPlaceModel>) {
        // The favourite section is made visible before the empty check, so an empty list still
        // shows it with its previous rows.
        binding.llFavorite.visibility = View.VISIBLE
        if (data.isEmpty()) return
        // Clears the rows from any earlier call, so repeated emissions do not stack duplicates.
        binding.layoutFavorOther.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        data.forEach { favorPlaceModel ->
            val itemView = inflater.inflate(R.layout.item_favor_place_search, binding.layoutFavorOther, false)
            val imgIcon = itemView.findViewById<ImageView>(R.id.img_favorite_icon)
            val txtName = itemView.findViewById<TextView>(R.id.text_address)

            // 1: home, 2: company, otherwise a named place
            when (favorPlaceModel.favoriteType) {
                FavorPlaceModel.TYPE_HOME -> {
                    txtName.setText(R.string.common_home)
                    // A valid home or company entry shows the "on" icon with dark text; an invalid
                    // one shows the "off" icon with grey text, and tapping it opens the
                    // new-favourite screen instead.
                    if (favorPlaceModel.isValidate()) {
                        imgIcon.setImageResource(R.drawable.ic_home_on)
                        txtName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                    } else {
                        imgIcon.setImageResource(R.drawable.ic_home_off)
                        txtName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    }
                }

                FavorPlaceModel.TYPE_COMPANY -> {
                    txtName.setText(R.string.common_company)
                    if (favorPlaceModel.isValidate()) {
                        imgIcon.setImageResource(R.drawable.ic_company_on)
                        txtName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                    } else {
                        imgIcon.setImageResource(R.drawable.ic_company_off)
                        txtName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    }
                }
                else -> {
                    // Entries of any other type always show their own name and the "on" icon,
                    // whether valid or not.
                    txtName.text = favorPlaceModel.placeName
                    imgIcon.setImageResource(R.drawable.ic_favorite_on)
                }
            }

            itemView.setOnClickListener {
                if(activity != null && !(activity as FavoriteActivity).checkNetworkDialog()) return@setOnClickListener
                onFavorPlaceClick(favorPlaceModel)
            }
            binding.layoutFavorOther.addView(itemView)
        }
    }

    private fun serviceTypeLoadData() {
        // Taxi loads recent searches into the recentSearchModels LiveData, and designated loads
        // into the designatedSearchList flow. Any other service type loads nothing, and the recent
        // list stays as it is.
        if(favoriteViewModel.currentServiceType == SERVICE_TYPE.TAXI.type){
            searchViewModel.loadRecentSearch()
        } else if(favoriteViewModel.currentServiceType == SERVICE_TYPE.DESIGNATED.type)
        {
            viewLifecycleOwner.lifecycleScope.launch {searchViewModel.getDesignatedSearchList()}
        }
    }

    private fun onFavorPlaceClick(favorPlaceModel: FavorPlaceModel) {
        // A valid place becomes paramAddressModel. In waypoint mode (4), it is also added to the
        // waypoint list and the mode moves to 5; otherwise the mode moves to 3.
        if (favorPlaceModel.isValidate()) {
            val addressModel = KakaoAddressModel()
            addressModel.display_name = favorPlaceModel.placeName
            addressModel.address_name = favorPlaceModel.placeAddress
            addressModel.x = favorPlaceModel.placeLng
            addressModel.y = favorPlaceModel.placeLat
            favoriteViewModel.paramAddressModel = addressModel
            if(favoriteViewModel.mode().value != 4)
                favoriteViewModel.setMode(3)
            else {
                favoriteViewModel.addWaypointList(favorPlaceModel.toLocationModel())
                favoriteViewModel.setMode(5)
            }
        } else {
            // Whatever result code comes back, onActivityResult reloads the favourite places for
            // request code 9014.
            IntentHandler.launchNewFavoriteActivity(this, 9014)
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(context, binding.editSearchAddress)
    }

    override fun onClick(v: View) {
        // All four buttons are ignored when checkNetworkDialog returns false; only the keyboard is
        // hidden.
        if(activity != null && !(activity as FavoriteActivity).checkNetworkDialog()) {
            KeyboardUtils.hideKeyboard(requireActivity())
            return
        }
        val id = v.id
        when (id) {
            R.id.img_map -> {
                favoriteViewModel.isClickSearchAddress = false
                // Clearing paramAddressModel and isClickSearchAddress leaves the next mode to
                // start without a preselected address.
                favoriteViewModel.paramAddressModel = null
                if(favoriteViewModel.mode().value != 4) favoriteViewModel.setMode(2)
                else favoriteViewModel.setMode(3)
            }

            R.id.img_clear -> {
                hideKeyboard()
                // Clearing the text re-emits an empty value through textChanges, which brings back
                // the recent-search panel.
                binding.editSearchAddress.setText("")
                binding.editSearchAddress.requestFocus()
            }

            R.id.img_back -> {
                favoriteViewModel.isClickSearchAddress = false
                // Mode 1 steps back to mode 0 and mode 4 leaves through the activity's back
                // handling. Any other mode only resets isClickSearchAddress.
                if(favoriteViewModel.mode().value == 1) {
                    favoriteViewModel.setMode(0)
                } else if(favoriteViewModel.mode().value == 4){
                    requireActivity().onBackPressed()
                }
            }

            R.id.img_add_favor_place -> IntentHandler.launchNewFavoriteActivity(this, 9014)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Recent searches are reloaded only when the list screen returned OK and reported at least
        // one deleted item.
        if (resultCode == Activity.RESULT_OK && requestCode == 9011) {
            if (data != null && data.getIntExtra("deleteItemCount", 0) > 0) {
                serviceTypeLoadData()
            }
        }
        if (requestCode == 9014) {
            favoriteViewModel.getFavorPlace()
        }
    }

    override fun onSearchItemClick(view: View, item: RecentSearchModel) {
        // The keyboard is hidden before the network check, so it also hides when the check stops
        // the click.
        if(activity != null) {
            hideKeyboard()
            if(!(activity as FavoriteActivity).checkNetworkDialog())
                return
        }
        hideKeyboard()

        val addressModel = KakaoAddressModel()
        addressModel.display_name = item.place
        addressModel.address_name = item.address
        addressModel.x = item.lng
        addressModel.y = item.lat
        favoriteViewModel.isClickSearchAddress = true
        favoriteViewModel.paramAddressModel = addressModel

        // Waypoint mode (4) moves to 3, mode 3 stays as it is, and every other mode moves to 2,
        // the same target the map button uses outside waypoint mode.
        if(favoriteViewModel.mode().value == 4)
            favoriteViewModel.setMode(3)
        else if(favoriteViewModel.mode().value != 3)
            favoriteViewModel.setMode(2)
    }

    override fun onSearchItemClick(adapter: SearchModelAdapter, view: View, item: SearchKeywordResponse) {
        hideKeyboard()
        // No mode is set here. In this fragment, the startParamReverseGeo observer is what builds
        // the address model and changes mode from a reverse-geocoded location.
        searchViewModel.paramReverseGeo(item.toLocationModel(), true, false)
    }

    // A property, so it exists before initUI posts it. It reads binding when it runs, 500 ms after
    // posting.
    private val requestFocusRunnable = Runnable { KeyboardUtils.showKeyboard(context, binding.editSearchAddress) }

    companion object {
        val TAG: String = FavoriteSearchFragment::class.java.canonicalName

        /**
         * Takes no arguments; everything the fragment reads comes from the two view models and the
         * hosting activity.
         */
        fun newInstance(): FavoriteSearchFragment {
            return FavoriteSearchFragment()
        }
    }
}
