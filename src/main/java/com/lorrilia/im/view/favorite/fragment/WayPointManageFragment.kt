/*
 * Lets the user review, reorder, add and remove the waypoints held in the shared
 * FavoriteViewModel's waypoint list, then returns that list to the calling screen. `initialize`
 * sets up the toolbar and options menu. It attaches an ItemTouchHelper so rows can be dragged,
 * with the adapter calling `onStartDrag`, and it observes the list so every change redraws the
 * rows and the next-button label. Add and delete taps pass through the host activity's network
 * check first. Adds go to view-model mode 4 and deletes remove by position. The next button
 * enforces the round-trip rule before it finishes with the list.
 */
package com.lorrilia.im.view.favorite.fragment

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrilia.im.R
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.databinding.ActivityWaypointBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.ViewModelFragment
import com.lorrilia.im.view.favorite.FavoriteActivity
import com.lorrilia.im.view.favorite.FavoriteViewModel
import com.lorrilia.im.view.favorite.adapter.WayPointAdapter
import com.lorrilia.im.view.search.WaypointItemTouchHelperCallback
import java.io.Serializable

class WayPointManageFragment :
    ViewModelFragment<ActivityWaypointBinding, FavoriteViewModel>(
        ActivityWaypointBinding::inflate
    ),
    WayPointAdapter.OnWayPointItemClickListener {

    private val adapter: WayPointAdapter by lazy {
        WayPointAdapter(this)
    }

    var fromBack = false

    /**
     * Both are assigned only in `initialize`, so a drag started before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback : WaypointItemTouchHelperCallback
    lateinit var touchHelper: ItemTouchHelper

    companion object {

        const val FRAGMENT_TAG: String = "WayPointManageFragment"

        fun newInstance() = WayPointManageFragment()

    }

    override fun viewModel(): Class<FavoriteViewModel> {
        return FavoriteViewModel::class.java
    }

    override fun initialize() {

        FirebaseUtil.logScreen(context, "waypointList")

        binding.run {
            LogUtil.i("waypointList : ${viewModel.waypointList().value.toString()}")

            (activity as? AppCompatActivity)?.setSupportActionBar(includeToolbar.toolbar)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

            // Needed for `onCreateOptionsMenu` to be called, which adds the close item.
            setHasOptionsMenu(true)

            includeToolbar.textTitle.setText(R.string.waypoint_register)
            recyclerView.adapter = adapter

            // 경유지, Layout Manager
            val manager = LinearLayoutManager(context)
            recyclerView.layoutManager = manager

            // The callback wraps the same adapter, so drag moves act on the rows bound to the
            // waypoint list.
            callback = WaypointItemTouchHelperCallback(adapter)
            touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(recyclerView)

            observableViewModel()

            btnNext.setOnClickListener {

                if (activity != null) {
                    if (!(activity as FavoriteActivity).checkNetworkDialog()) return@setOnClickListener
                }

                // The next-button handler assumes the waypoint list already has a value. The `!!`
                // here and below throws if it is null.
                LogUtil.i("waypoint check : ${viewModel.roundTripCheck.value} - ${viewModel.waypointList().value!!.size}")

                // When round trip is "Y", an empty list blocks finishing and shows the
                // required-waypoint dialog instead.
                if (viewModel.roundTripCheck.value == "Y") {
                    if (viewModel.waypointList().value!!.size == 0) {
                        requireActivity().let {
                            (it as FavoriteActivity).showCommDialog(
                                getString(
                                    R.string.reservation_round_trip_required_waypoint_popup_title
                                ),
                                getString(
                                    R.string.reservation_round_trip_required_waypoint_popup_body
                                )
                            )
                        }

                        return@setOnClickListener
                    }
                }

                val intent = Intent()
                // The list is passed back as a Serializable extra and must be a serializable list
                // implementation for the cast to succeed.
                intent.putExtra("2009", viewModel.waypointList().value as Serializable)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    /* ========================
     *
     * Observer
     *
     * ======================== */

    private fun observableViewModel() {
        viewModel.waypointList().observe(viewLifecycleOwner) {
            it?.let {
                adapter.items = it
                adapter.notifyDataSetChanged()
                // The label shows one less than the adapter's item count. For example, 3 rows
                // display "2".
                binding.btnNext.text = getString(
                    R.string.waypoint_register_number,
                    (adapter.itemCount - 1).toString()
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.menu_history_close, menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_close -> {
                // Close is routed through the activity's back handling rather than finishing
                // directly.
                requireActivity().onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onWayPointAddItemClick(view: View, pos: Int) {

        if (activity != null) {
            if (!(activity as FavoriteActivity).checkNetworkDialog()) return
        }

        LogUtil.d("view pos : ${pos}")

        // Positions 0 to 4 proceed to add mode. Position 5 or higher shows the maximum-count
        // dialog instead.
        if (pos > 4) {
            // 경유지 4개까지만 추가 가능
            (requireActivity() as FavoriteActivity).showCommDialog(getString(R.string.waypoint_msg_notice_max_count))
        } else {
            LogUtil.i("waypointList : ${viewModel.waypointList().value.toString()}")
            // Switches the shared view model to mode 4 and leaves the list unchanged here.
            viewModel.setMode(4)
        }
    }

    override fun onWayPointDeleteItemClick(locationModel: LocationModel, pos: Int) {

        if (activity != null) {
            if (!(activity as FavoriteActivity).checkNetworkDialog()) return
        }

        // Removal happens in the view model by position, and the list observer then redraws the
        // rows and the label.
        viewModel.deleteWaypointList(pos)
    }

    override fun onStartDrag(viewHolder: WayPointAdapter.ViewHolder) {
        // Called by the adapter when a row's drag handle is touched, which starts the drag
        // manually.
        touchHelper.startDrag(viewHolder)
    }
}
