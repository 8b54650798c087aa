/*
 * Address search screen that picks the start, goal and waypoints of a call and returns them to its
 * caller. onCreate copies the intent extras into SearchViewModel, then attaches text watchers,
 * whose queries go to viewModel.search, and LiveData observers, which fill the three result
 * adapters, the recent list and the favourites. Picking a place fills whichever end isFocusStart
 * names, and once both ends have valid coordinates the activity finishes with a route result.
 * Recent searches use LiveData, except for the designated service, which uses flows and collectors
 * that share recentAdapter and lastDeleteIdx with this class. isSettingText stops code-set text
 * from starting searches.
 */
package com.lorrilia.im.view.search

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.common.SERVICE_TYPE
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.data.model.map.SearchKeywordResponse
import com.lorrilia.im.databinding.ActivitySearchBinding
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseActivity
import com.lorrilia.im.view.customview.recyclerview.SearchAddressSwipeHelper
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.favorite.adapter.RecentSearchModelAdapter
import com.lorrilia.im.view.favorite.adapter.SearchModelAdapter
import com.lorrilia.im.view.main.MainStatus
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Address search for the start, goal and waypoints of a call (request 1010 from the main screen,
 * and the designated-driver screen). Extras in: "2001" start, "2002" goal, "2003" field to focus
 * (MainStatus.ADDRESS_TYPE), "2004" main status, "2005" fare-screen flag, "2009" waypoints,
 * "2010" boarding date, "2012" reservation type, "2013" service type, "2014" round trip.
 * Result: "2003" is MainStatus.route once both ends are chosen, or MainStatus.start/goal to pick
 * that end on the map ("2006" the typed place); "2001"/"2002" the ends, "2008" the waypoints,
 * "2010" chosen from a list, "2013" start had focus, "2014" round trip, "2015" from a reservation.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBindingInflater), SearchNavigator,
    SearchModelAdapter.OnSearchItemClickListener, RecentSearchModelAdapter.OnSearchItemClickListener {

    /**
     * Assigned first thing in onCreate and given this activity as navigator, so it must not be
     * read before then.
     */
    lateinit var viewModel: SearchViewModel

    /**
     * Left public because DeleteResultCollector, RecentSearchCollector and deleteRecentSearch read
     * and replace its items.
     */
    val recentAdapter: RecentSearchModelAdapter by lazy { RecentSearchModelAdapter(this) }
    /**
     * The three result adapters are separate instances, and onSearchItemClick tells them apart by
     * identity.
     */
    private val startAdapter by lazy { SearchModelAdapter(this) }
    private val goalAdapter by lazy { SearchModelAdapter(this) }
    private val waypointAdapter by lazy { SearchModelAdapter(this) }

    /** Index of the recent search whose delete request is on its way. */
    var lastDeleteIdx = -1

    /**
     * Only checked to report in "2015" whether the search came from a reservation.
     */
    private var mainStatus = MainStatus.idle
    /**
     * Chooses between the LiveData and flow paths for recent searches, and whether the waypoint
     * button shows.
     */
    private var serviceType = SERVICE_TYPE.TAXI.type
    private var isFeeScreen = false
    /**
     * Holds "Y" or "N", follows the round-trip switch and is returned in "2014".
     */
    private var roundTrip = "N"
    /**
     * Decides which end a recent or favourite pick fills. The watchers and focus listeners keep it
     * in step with the field in use.
     */
    private var isFocusStart = true
    /**
     * Becomes true once a place is taken from any list and is returned in "2010".
     */
    private var isFromList = false

    /** Set while a field's text is filled in by code, so no search starts for it. */
    private var isSettingText = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        viewModel.setNavigator(this)

        // Absent extras leave the view model's values as they were.
        intent.getParcelableExtra<LocationModel>("2001")?.let { viewModel.startLocationModel.value = it }
        intent.getParcelableExtra<LocationModel>("2002")?.let { viewModel.goalLocationModel.value = it }
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("2009") as? ArrayList<LocationModel>)?.let { viewModel.wayPointAddressList = ArrayList(it) }
        mainStatus = intent.getStringExtra("2004") ?: MainStatus.idle
        serviceType = intent.getStringExtra("2013") ?: SERVICE_TYPE.TAXI.type
        isFeeScreen = intent.getBooleanExtra("2005", false)
        roundTrip = intent.getStringExtra("2014") ?: "N"
        // A missing "2003" extra also gives start focus, because only an explicit GOAL turns it
        // off.
        isFocusStart = intent.getStringExtra("2003") != MainStatus.ADDRESS_TYPE.GOAL
        // Searches are ranked around the start point (the current location when none was chosen).
        viewModel.startLocationModel.value?.takeIf { it.isValidate() }?.let { viewModel.currentLocation = it.location }

        // The watchers and observers are set up before the recent searches load and the fields are
        // filled, so those results have a place to go.
        initRecyclerViews()
        initInputs()
        initReservation()
        observeViewModel()
        loadRecentSearch()

        // Filled through setText, so the watchers that are already attached update their icons but
        // start no search. Ends without valid coordinates leave the field empty.
        setText(binding.editStartAddress, viewModel.startLocationModel.value?.takeIf { it.isValidate() }?.address)
        setText(binding.editGoalAddress, viewModel.goalLocationModel.value?.takeIf { it.isValidate() }?.address)
        showWaypoints()
        val focus = if (isFocusStart) binding.editStartAddress else binding.editGoalAddress
        focus.requestFocus()
        // Puts the cursor after any existing text, or at 0 when the text is null.
        focus.setSelection(focus.text?.length ?: 0)
        // The keyboard is posted 300 ms later rather than shown at once.
        focus.postDelayed({ KeyboardUtils.showKeyboard(this, focus) }, 300)
    }

    /**
     * Each list is given a vertical LinearLayoutManager and its adapter.
     */
    private fun initRecyclerViews() {
        listOf(
            binding.rvRecentSearch to recentAdapter,
            binding.rvSearchResultStart to startAdapter,
            binding.rvSearchResultGoal to goalAdapter,
            binding.rvSearchResultWaypoint to waypointAdapter
        ).forEach { (recyclerView, adapter) ->
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
        // A left swipe on a recent search uncovers its delete button.
        object : SearchAddressSwipeHelper(this@SearchActivity, binding.rvRecentSearch) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>,
            ) {
                // Empty label, delete icon, red background. The tapped row's position goes to the
                // confirm dialog, which does the deleting.
                underlayButtons.add(UnderlayButton(context, "", R.drawable.ic_delete, ContextCompat.getColor(context, R.color.red_error)) { position ->
                    showDeleteConfirmDialog(position)
                })
            }
        }.apply { setEnable(true) }
    }

    /**
     * Only non-blank queries reach these callbacks. The start query sets isFocusStart true and the
     * goal query sets it false, while the waypoint query leaves it as it is. Each shows its own
     * result frame and stores the query on its adapter before searching.
     */
    private fun initInputs() {
        watch(binding.editStartAddress, binding.imgClearStart, binding.imgMapStart) { query ->
            isFocusStart = true
            showResults(binding.layoutSearchStart, query)
            startAdapter.query = query
            viewModel.search(query, true)
        }
        watch(binding.editGoalAddress, binding.imgClearGoal, binding.imgMapGoal) { query ->
            isFocusStart = false
            showResults(binding.layoutSearchGoal, query)
            goalAdapter.query = query
            viewModel.search(query, false)
        }
        watch(binding.editWaypoint, binding.imgClearWaypoint, binding.imgMapWaypoint) { query ->
            showResults(binding.layoutSearchWaypoint, query)
            waypointAdapter.query = query
            viewModel.search(query, false, true)
        }
        // Focus alone also switches the target end, so a recent or favourite pick made without
        // typing fills the focused field.
        binding.editStartAddress.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) isFocusStart = true }
        binding.editGoalAddress.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) isFocusStart = false }

        // Clearing goes through the watcher: the empty query brings back the recent searches and
        // the map icon.
        binding.imgClearStart.setOnClickListener { binding.editStartAddress.setText("") }
        binding.imgClearGoal.setOnClickListener { binding.editGoalAddress.setText("") }
        binding.imgClearWaypoint.setOnClickListener { binding.editWaypoint.setText("") }
        // The map icons are visible only while their field is empty. They hand the current end
        // back to the caller for picking on the map.
        binding.imgMapStart.setOnClickListener { finishToMap(MainStatus.start, viewModel.startLocationModel.value) }
        binding.imgMapGoal.setOnClickListener { finishToMap(MainStatus.goal, viewModel.goalLocationModel.value) }
        binding.imgBack.setOnClickListener { onBackPressed() }

        // Waypoints are added only on the plain start and goal searches.
        val waypointAllowed = !isFeeScreen && serviceType == SERVICE_TYPE.TAXI.type
        binding.imgWaypointAdd.visibility = if (waypointAllowed) View.VISIBLE else View.GONE
        binding.imgWaypointAdd.setOnClickListener {
            // With the add flag set, showWaypoints leaves the waypoint row visible even while the
            // list is empty.
            viewModel.setAddWaypoint(true)
            binding.layoutWaypoint.visibility = View.VISIBLE
            binding.editWaypoint.requestFocus()
        }
        binding.imgWaypointPlus.setOnClickListener { binding.imgWaypointAdd.performClick() }
        binding.layoutWaypointConfirmAddress.setOnClickListener {
            // The current waypoints and round-trip value go to the waypoint editor, and its answer
            // comes back under REQUEST_WAYPOINT.
            IntentHandler.launchWayPointWithRoundTripActivity(this, REQUEST_WAYPOINT, 4, viewModel.wayPointAddressList, roundTrip)
        }
        binding.imgAddFavorPlace.setOnClickListener { IntentHandler.launchNewFavoriteActivity(this, REQUEST_FAVORITE) }
        binding.textSettingHistoryPlace.setOnClickListener {
            // The editor's answer comes back under REQUEST_RECENT_EDIT and reloads the list only
            // if it deleted something.
            IntentHandler.launchRecentSearchListActivity(this, REQUEST_RECENT_EDIT, serviceType)
        }
    }

    /**
     * Reservations show their date and, for a one-way reservation with waypoints, the round-trip
     * switch.
     */
    private fun initReservation() {
        val boardingDate = intent.getSerializableExtra("2010") as? Date
        if (boardingDate != null) {
            binding.textReservationDate.visibility = View.VISIBLE
            // Formatted as year.month.day and 24-hour hour:minute.
            binding.textReservationDate.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA).format(boardingDate)
        } else {
            binding.textReservationDate.visibility = View.GONE
        }
        // The round-trip row needs both a boarding date and a "2012" extra.
        val isReservation = boardingDate != null && intent.getSerializableExtra("2012") != null
        binding.layoutRoundTrip.visibility = if (isReservation) View.VISIBLE else View.GONE
        binding.buttonRoundTrip.setToggle(roundTrip == "Y", false)
        binding.buttonRoundTrip.setOnClickListener {
            // roundTrip follows the switch's checked state after the click, and the description
            // shows only for "Y".
            roundTrip = if (binding.buttonRoundTrip.isChecked) "Y" else "N"
            binding.buttonRoundTrip.setToggle(binding.buttonRoundTrip.isChecked, true)
            binding.textRoundTripDescription.visibility = if (roundTrip == "Y") View.VISIBLE else View.GONE
        }
        binding.textRoundTripDescription.visibility = if (roundTrip == "Y") View.VISIBLE else View.GONE
        binding.imgInformRoundtrip.setOnClickListener {
            // The info panel and its dim layer toggle together. Tapping the dim layer closes both
            // through the same click.
            val show = binding.clRoundtripInformationToggle.visibility != View.VISIBLE
            binding.clRoundtripInformationToggle.visibility = if (show) View.VISIBLE else View.GONE
            binding.viewRoundtripInformationDim.visibility = if (show) View.VISIBLE else View.GONE
        }
        binding.viewRoundtripInformationDim.setOnClickListener { binding.imgInformRoundtrip.performClick() }
    }

    /**
     * Attaches one watcher per field. The clear icon shows only while there is text, and the map
     * icon only while the field is empty.
     */
    private fun watch(edit: EditText, clear: ImageView, map: ImageView, onQuery: (String) -> Unit) {
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                clear.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                map.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
                // The icons above are updated even for code-set text. Only the search is skipped.
                if (isSettingText) return
                // Whitespace-only input such as "  " shows the recent searches instead of
                // searching.
                if (query.isBlank()) showResults(null, query) else onQuery(query)
            }
        })
    }

    /** Shows one result list, or the recent searches when [frame] is null. */
    private fun showResults(frame: View?, query: String) {
        LogUtil.i("query : $query")
        // For example, layoutSearchGoal shows only the goal frame and hides the recent list, while
        // null hides all three frames and shows the recent list.
        listOf(binding.layoutSearchStart, binding.layoutSearchGoal, binding.layoutSearchWaypoint).forEach {
            it.visibility = if (it == frame) View.VISIBLE else View.GONE
        }
        binding.layoutRecentSearch.visibility = if (frame == null) View.VISIBLE else View.GONE
    }

    private fun setText(edit: EditText, text: String?) {
        // TextView.setText runs the watcher synchronously, so the flag is already set while
        // afterTextChanged runs and is cleared right after.
        isSettingText = true
        edit.setText(text ?: "")
        isSettingText = false
    }

    /**
     * Each stream is observed for the activity's lifecycle through an untyped
     * SearchActivityObserver, so every callback casts the value itself.
     */
    private fun observeViewModel() {
        viewModel.startAddressSearchModels().observe(this, SearchActivityObserver {
            @Suppress("UNCHECKED_CAST")
            showSearchModels(startAdapter, it as List<SearchKeywordResponse>, binding.textStartEmptyResult)
        })
        viewModel.goalAddressSearchModels().observe(this, SearchActivityObserver {
            @Suppress("UNCHECKED_CAST")
            showSearchModels(goalAdapter, it as List<SearchKeywordResponse>, binding.textGoalEmptyResult)
        })
        viewModel.waypointAddressSearchModels().observe(this, SearchActivityObserver {
            @Suppress("UNCHECKED_CAST")
            showSearchModels(waypointAdapter, it as List<SearchKeywordResponse>, binding.textGoalEmptyWaypoint)
        })
        viewModel.recentSearchModels().observe(this, SearchActivityObserver {
            @Suppress("UNCHECKED_CAST")
            setRecentAdapterItem(it as List<RecentSearchModel>)
        })
        viewModel.favoritePlaceModels().observe(this, SearchActivityObserver {
            @Suppress("UNCHECKED_CAST")
            showFavoritePlaces(it as List<FavorPlaceModel>)
        })
        viewModel.deleteRecentResult().observe(this, SearchActivityObserver {
            if ((it as com.lorrilia.im.data.model.ResponseModel).isSuccess()) {
                // Drops the row at lastDeleteIdx, so items [A, B, C] with index 0 become [B, C].
                // It then goes through setRecentAdapterItem so the empty message and history
                // button are updated too.
                recentAdapter.items = recentAdapter.items.filterIndexed { index, _ -> index != lastDeleteIdx }.toMutableList()
                recentAdapter.notifyDataSetChanged()
                setRecentAdapterItem(recentAdapter.items)
            }
        })
        // Results of getEntryPoint arrive here: a start or goal is selected, and a waypoint is
        // added to the view model's list.
        viewModel.startParamReverseGeo().observe(this, SearchActivityObserver { onStartSelected(it as LocationModel) })
        viewModel.goalParamReverseGeo().observe(this, SearchActivityObserver { onGoalSelected(it as LocationModel) })
        viewModel.waypointParamReverseGeo().observe(this, SearchActivityObserver { viewModel.addWaypoint(it as LocationModel) })
        // Each change to the waypoint list empties the waypoint field without a search, brings
        // back the recent list and redraws the summary.
        viewModel.waypointAddressModelList().observe(this, SearchActivityObserver {
            setText(binding.editWaypoint, "")
            showResults(null, "")
            showWaypoints()
        })
        viewModel.messageEvent().observe(this, SearchActivityObserver { showToastMessage(it as String?) })

        // The designated service also collects its recent-list and delete-result flows. These
        // coroutines stop with the lifecycle scope.
        if (serviceType == SERVICE_TYPE.DESIGNATED.type) {
            lifecycleScope.launch { viewModel.designatedSearchList.collect(RecentSearchCollector(this@SearchActivity)) }
            lifecycleScope.launch { viewModel.deleteSearchResult.collect(DeleteResultCollector(this@SearchActivity)) }
        }
    }

    private fun loadRecentSearch() {
        if (serviceType == SERVICE_TYPE.DESIGNATED.type) {
            // The designated request is a suspend call, so it runs in the lifecycle scope. The
            // other path answers through the recentSearchModels LiveData.
            lifecycleScope.launch { viewModel.getDesignatedSearchList() }
        } else {
            viewModel.loadRecentSearch()
        }
    }

    /**
     * Replaces the items, redraws the whole list, and shows the empty label only for an empty
     * result.
     */
    private fun showSearchModels(adapter: SearchModelAdapter, list: List<SearchKeywordResponse>, empty: TextView) {
        adapter.items = list
        adapter.notifyDataSetChanged()
        empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Shared by the LiveData observer, RecentSearchCollector and the delete observer. An empty
     * list shows the empty message and hides the history button, and a non-empty list does the
     * reverse.
     */
    fun setRecentAdapterItem(list: List<RecentSearchModel>) {
        recentAdapter.items = list.toMutableList()
        recentAdapter.notifyDataSetChanged()
        binding.textRecentEmptyResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.textSettingHistoryPlace.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showFavoritePlaces(list: List<FavorPlaceModel>) {
        // Rows are rebuilt from scratch on every update, so repeated loads do not pile up.
        binding.layoutFavorOther.removeAllViews()
        list.forEach { place ->
            val itemView = LayoutInflater.from(this).inflate(R.layout.item_favor_place_search, binding.layoutFavorOther, false)
            // Home and company rows show fixed labels, and every other row shows its place name.
            itemView.findViewById<TextView>(R.id.text_address).text = when (place.favoriteType) {
                FavorPlaceModel.TYPE_HOME -> getString(R.string.common_home)
                FavorPlaceModel.TYPE_COMPANY -> getString(R.string.common_company)
                else -> place.placeName
            }
            itemView.findViewById<ImageView>(R.id.img_favorite_icon).setImageResource(
                when (place.favoriteType) {
                    // The home and company icons switch between on and off according to whether
                    // the place has valid coordinates.
                    FavorPlaceModel.TYPE_HOME -> if (place.isValidate()) R.drawable.ic_home_on else R.drawable.ic_home_off
                    FavorPlaceModel.TYPE_COMPANY -> if (place.isValidate()) R.drawable.ic_company_on else R.drawable.ic_company_off
                    else -> R.drawable.ic_favorite_on
                }
            )
            itemView.setOnClickListener {
                // An unregistered home or company opens the favourite screen to register it.
                if (place.isValidate()) onPlaceChosen(place.toLocationModel())
                else IntentHandler.launchNewFavoriteActivity(this, REQUEST_FAVORITE)
            }
            binding.layoutFavorOther.addView(itemView)
        }
    }

    private fun showWaypoints() {
        val waypoints = viewModel.wayPointAddressList
        // For waypoints with addresses A and B the summary reads "A, B".
        binding.layoutWaypointConfirmAddress.visibility = if (waypoints.isEmpty()) View.GONE else View.VISIBLE
        binding.textWaypointConfirmAddress.text = waypoints.joinToString(", ") { it.address }
        // A getAddWaypoint of null or false lets the row's visibility follow the list. A value of
        // true keeps whatever state the row already has.
        if (viewModel.getAddWaypoint() != true) binding.layoutWaypoint.visibility = if (waypoints.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showDeleteConfirmDialog(position: Int) {
        showCommDialog("", getString(R.string.etc_msg_question_delete), getString(R.string.common_confirm), getString(R.string.common_cancel), object : DialogListener {
            override fun onClick(dialog: Dialog, which: Int) {
                // 2 = confirm button
                if (which == DialogListener.DIALOG_BTN_POSITIVE && position in recentAdapter.items.indices) {
                    // Stored before the request so that whichever result handler answers removes
                    // this row.
                    lastDeleteIdx = position
                    if (serviceType == SERVICE_TYPE.DESIGNATED.type) {
                        lifecycleScope.launch { deleteRecentSearch(position) }
                    } else {
                        viewModel.deleteRecentSearch(recentAdapter.items[position].recentSearchIdx)
                    }
                } else {
                    // Redraws the list so the swiped row closes again.
                    recentAdapter.notifyDataSetChanged()
                }
                dialog.dismiss()
            }
        })
    }

    /**
     * The result list that was tapped decides the role. Any adapter other than the start and
     * waypoint ones is handled as the goal.
     */
    override fun onSearchItemClick(adapter: SearchModelAdapter, view: View, item: SearchKeywordResponse) {
        isFromList = true
        KeyboardUtils.hideKeyboard(this, view)
        // The entry point of the place is looked up; the answer arrives through the observers.
        when (adapter) {
            waypointAdapter -> viewModel.getEntryPoint(item.toLocationModel(), isStart = false, isWaypoint = true)
            startAdapter -> viewModel.getEntryPoint(item.toLocationModel(), isStart = true)
            else -> viewModel.getEntryPoint(item.toLocationModel(), isStart = false)
        }
    }

    /**
     * Recent searches skip the entry-point lookup and are applied at once.
     */
    override fun onSearchItemClick(view: View, item: RecentSearchModel) {
        onPlaceChosen(item.toLocationModel())
    }

    private fun onPlaceChosen(location: LocationModel) {
        isFromList = true
        KeyboardUtils.hideKeyboard(this)
        // The end that gets the place is whichever one isFocusStart currently names.
        if (isFocusStart) onStartSelected(location) else onGoalSelected(location)
    }

    private fun onStartSelected(location: LocationModel) {
        viewModel.startLocationModel.value = location
        // The start is now a chosen place, so the companion flag is cleared.
        SearchViewModel.startIsCurrent = false
        setText(binding.editStartAddress, location.address)
        showResults(null, "")
        // Finishes once the goal already has valid coordinates, and otherwise moves on to the goal
        // field. onGoalSelected mirrors this the other way round.
        if (viewModel.goalLocationModel.value?.isValidate() == true) finishWithRoute()
        else binding.editGoalAddress.requestFocus()
    }

    private fun onGoalSelected(location: LocationModel) {
        viewModel.goalLocationModel.value = location
        setText(binding.editGoalAddress, location.address)
        showResults(null, "")
        if (viewModel.startLocationModel.value?.isValidate() == true) finishWithRoute()
        else binding.editStartAddress.requestFocus()
    }

    /**
     * Holds the extras that both finishWithRoute and finishToMap return. The waypoint list always
     * goes along, even when it is empty.
     */
    private fun resultIntent(fromWhere: String): Intent = Intent().apply {
        putExtra("2003", fromWhere)
        putExtra("2005", isFeeScreen)
        putExtra("2010", isFromList)
        putExtra("2013", isFocusStart)
        putExtra("2014", roundTrip)
        putExtra("2015", mainStatus == MainStatus.reservation)
        putParcelableArrayListExtra("2008", viewModel.wayPointAddressList)
    }

    /** Both ends are set: the caller goes on to the route. */
    private fun finishWithRoute() {
        val start = viewModel.startLocationModel.value ?: return
        val goal = viewModel.goalLocationModel.value ?: return
        // Identical non-empty address details count as the same place: an alert is shown and the
        // screen stays open. Two empty details are let through.
        if (start.addressDetail.isNotEmpty() && start.addressDetail == goal.addressDetail) {
            showCommDialog(getString(R.string.replacement_select_location_same_location_alert))
            return
        }
        setResult(RESULT_OK, resultIntent(MainStatus.route).apply {
            putExtra("2001", start)
            putExtra("2002", goal)
        })
        finish()
    }

    /** The caller lets the user place [fromWhere]'s pin on the map, starting at [location]. */
    private fun finishToMap(fromWhere: String, location: LocationModel?) {
        setResult(RESULT_OK, resultIntent(fromWhere).apply {
            putExtra("2001", viewModel.startLocationModel.value)
            putExtra("2002", viewModel.goalLocationModel.value)
            // "2006" is included only when that end has valid coordinates.
            location?.takeIf { it.isValidate() }?.let { putExtra("2006", it) }
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A missing result or a missing count counts as 0, which means no reload.
            REQUEST_RECENT_EDIT -> if ((data?.getIntExtra("deleteItemCount", 0) ?: 0) > 0) loadRecentSearch()
            // Favourites are reloaded whatever the result code.
            REQUEST_FAVORITE -> viewModel.loadFavoritePlace()
            // Waypoints are replaced only on RESULT_OK and when the list extra is present.
            REQUEST_WAYPOINT -> if (resultCode == RESULT_OK) {
                @Suppress("UNCHECKED_CAST")
                (data?.getSerializableExtra("2009") as? ArrayList<LocationModel>)?.let {
                    viewModel.wayPointAddressList = ArrayList(it)
                    showWaypoints()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(this)
        // The main screen keeps the start it gets back in "2001" when the search is left.
        setResult(RESULT_CANCELED, Intent().putExtra("2001", viewModel.startLocationModel.value))
        super.onBackPressed()
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {}

    companion object {
        /**
         * These request codes tell the three child screens apart in onActivityResult.
         */
        const val REQUEST_RECENT_EDIT = 9011
        const val REQUEST_FAVORITE = 9014
        const val REQUEST_WAYPOINT = 9019
    }
}

/**
 * A point with either coordinate exactly 0.0 counts as unset. For example, (37.5, 0.0) gives
 * false.
 */
fun LocationModel.isValidate() = this.location.latitude != 0.0 && this.location.longitude != 0.0
