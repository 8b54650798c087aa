/*
 * Shows one of three history lists (call, boarding or reservation) inside a navigation host,
 * choosing the first list from the launching intent's action. The user can switch lists or filters
 * through bottom sheets. onCreate finds the nav host, inflates the graph, sets its start
 * destination and only then assigns it to the controller. It also wires the header menu and the
 * tooltip icon. onMenuListener swaps the shown list and the header texts, while showType remembers
 * the current choice for the next sheet. A filter choice is forwarded to the visible fragment's
 * onRefresh, and the tooltip's visibility itself acts as its show/hide state.
 */
package com.lorrilia.im.view.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrilia.im.R
import com.lorrilia.im.view.base.BaseCallActivity
import com.lorrilia.im.view.customview.bottomSheet.BaseBottomSheet
import com.lorrilia.im.view.customview.bottomSheet.SelectBottomSheet
import com.lorrilia.im.view.history.fragment.HistoryFragment
import javax.inject.Inject

class HistoryActivity : BaseCallActivity() {

    /**
     * Start destination for the graph; when the intent action matches no MenuType name it keeps
     * this default, so the call history opens first.
     */
    private var destination = R.id.historyFragment

    private lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment

    private lateinit var navGraph: NavGraph

    /**
     * Every branch of onCreate's when assigns this, so it is set before the header click can pass
     * it to the sheet.
     */
    private lateinit var showType: MenuType

    @Inject
    lateinit var callHistoryViewModel: CallHistoryViewModel
    /**
     * When checkNetworkDialog returns false, the sheet stays open and nothing else changes.
     */
    private val onMenuListener: BaseBottomSheet.ItemOnClickListener = object : BaseBottomSheet.ItemOnClickListener {
        override fun onClick(v: View, dialog: BottomSheetDialogFragment) {
            // Check network
            if (!checkNetworkDialog()) {
                return
            }
            dialog.dismiss()
            // Pops the current list before navigating, so the chosen list replaces it instead of
            // piling up on the back stack.
            navController.popBackStack()

            // The tooltip icon is hidden for every choice here; only the CALL branch shows it
            // again.
            findViewById<ImageView>(R.id.used_tooltip).visibility = View.GONE
            hideTooltip()

            // The sheet must tag each item view with its MenuType; a tag of any other type makes
            // this cast throw.
            when (v.tag as MenuType) {
                MenuType.CALL -> {
                    showType = MenuType.CALL
                    navController.navigate(R.id.historyFragment)
                    findViewById<TextView>(R.id.text_title).setText(R.string.using_using_complete)
                    findViewById<TextView>(R.id.status_textview).setText(R.string.title_call_history_description)
                    findViewById<ImageView>(R.id.used_tooltip).visibility = View.VISIBLE
                }
                MenuType.BOARDING -> {
                    showType = MenuType.BOARDING
                    navController.navigate(R.id.boardingHistoryFragment)
                    findViewById<TextView>(R.id.text_title).setText(R.string.title_boarding_history)
                    findViewById<TextView>(R.id.status_textview)
                        .setText(R.string.title_boarding_history_description)
                }
                MenuType.RESERVATION -> {
                    showType = MenuType.RESERVATION
                    navController.navigate(R.id.reservationHistoryFragment)
                    findViewById<TextView>(R.id.text_title).setText(R.string.reservation_list)
                    findViewById<TextView>(R.id.status_textview).setText(R.string.reservation_list_description)
                }
            }
        }

    }
    /**
     * Does not navigate: the chosen filter is handed to whichever child fragment is currently
     * visible.
     */
    private val onFilterListener: BaseBottomSheet.ItemOnClickListener =
        object : BaseBottomSheet.ItemOnClickListener {
            override fun onClick(v: View, dialog: BottomSheetDialogFragment) {
                // Check network
                if (!checkNetworkDialog()) {
                    return
                }
                dialog.dismiss()

                hideTooltip()

                val tag = (v.tag as FilterType)
                // Takes the first visible child of the nav host, which must be a HistoryFragment
                // for the cast below to succeed.
                val fragment =
                    navHostFragment.childFragmentManager.fragments.firstOrNull { it.isVisible }
                (fragment as HistoryFragment).onRefresh(tag)
            }

        }

    /**
     * Each constant's getType gives the string resource used as its label. Its name is also
     * matched against intent.action in onCreate, so renaming a constant changes which action opens
     * that list.
     */
    enum class MenuType : BaseBottomSheet.BaseMenu {
        RESERVATION {
            override fun getType(): Int = R.string.reservation_list
        },
        BOARDING {
            override fun getType(): Int = R.string.title_boarding_history
        },
        CALL {
            override fun getType(): Int = R.string.using_using_complete
        };

    }

    /**
     * Each constant carries a string code, returned by getType_2, next to the label resource
     * returned by getType.
     */
    enum class FilterType(private val type: String) : BaseBottomSheet.BaseMenu {
        ALL("3") {
            override fun getType(): Int = R.string.business_switch_all
        },
        PRIVATE("1") {
            override fun getType(): Int = R.string.business_switch_private
        },
        BUSINESS("2") {
            override fun getType(): Int = R.string.business_switch_business
        };

        fun getType_2(): String = type
    }

    override fun layoutRes(): Int = R.layout.activity_history

    public override fun isTranslucentStatusBar(): Boolean = true

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The built-in action bar title is turned off because text_title shows the heading.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Replaces the injected instance with one obtained from ViewModelProvider for this
        // activity through getViewModelFactory.
        callHistoryViewModel = this.let {
            ViewModelProvider(
                it,
                this.getViewModelFactory()
            ).get(CallHistoryViewModel::class.java)
        }

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_history_host)!! as NavHostFragment

        // The graph is inflated separately so its start destination can be changed before the
        // controller receives it.
        navGraph = navHostFragment.navController
            .navInflater.inflate(R.navigation.nav_history_graph)

        navController = navHostFragment.navController

        // Matches the action against enum names; for example, action "BOARDING" sets the boarding
        // texts and makes boardingHistoryFragment the start. A null or unknown action falls to
        // else, which uses CALL and leaves destination at historyFragment. In that case the title
        // and description become a single space, and the tooltip icon keeps its layout visibility.
        with(intent.action) {

            when (this) {
                MenuType.BOARDING.name -> {
                    showType = MenuType.BOARDING
                    findViewById<TextView>(R.id.text_title).setText(R.string.title_boarding_history)
                    findViewById<TextView>(R.id.status_textview)
                        .setText(R.string.title_boarding_history_description)
                    findViewById<ImageView>(R.id.used_tooltip).visibility = View.GONE
                    destination = R.id.boardingHistoryFragment
                }
                MenuType.CALL.name -> {
                    showType = MenuType.CALL
                    findViewById<TextView>(R.id.text_title).setText(R.string.using_using_complete)
                    findViewById<TextView>(R.id.status_textview).setText(R.string.title_call_history_description)
                    findViewById<ImageView>(R.id.used_tooltip).visibility = View.VISIBLE
                    destination = R.id.historyFragment
                }
                MenuType.RESERVATION.name -> {
                    showType = MenuType.RESERVATION
                    findViewById<TextView>(R.id.text_title).setText(R.string.reservation_list)
                    findViewById<TextView>(R.id.status_textview).setText(R.string.reservation_list_description)
                    findViewById<ImageView>(R.id.used_tooltip).visibility = View.GONE
                    destination = R.id.reservationHistoryFragment
                }
                else -> {
                    showType = MenuType.CALL
                    findViewById<TextView>(R.id.text_title).setText(" ")
                    findViewById<TextView>(R.id.status_textview).setText(" ")
                }
            }
        }

        // Must run before the graph is assigned below, because assigning the graph navigates to
        // its start destination.
        navGraph.startDestination = destination

        navController.graph = navGraph

        // Opens a sheet with all three MenuType values in declaration order (RESERVATION,
        // BOARDING, CALL), with showType passed as the current one.
        findViewById<ConstraintLayout>(R.id.history_select_menu).setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }

            SelectBottomSheet<MenuType>(showType, ArrayList<MenuType>().apply {
                addAll(MenuType.values())
            }, onMenuListener)
                .show(supportFragmentManager, "HistoryBottomSheet")
        }
        // The tooltip icon toggles the tooltip through showTooltip.
        findViewById<ImageView>(R.id.used_tooltip).setOnClickListener {
            if (!checkNetworkDialog()) {
                return@setOnClickListener
            }
            showTooltip()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {

        // If the reservation list is showing, it is popped inclusively and navigated to again, so
        // a fresh instance is created each time the activity resumes. This includes the first
        // resume when it is the start destination.
        val currentDestination = navController.currentDestination
        currentDestination?.id?.let { id ->

            when (id) {
                R.id.reservationHistoryFragment -> {
                    navController.popBackStack(id, true)
                    navController.navigate(id)
                }
                else -> {

                }
            }

        }
        super.onResume()
    }

    /**
     * Every back press, including the close menu item, finishes with RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Close goes through onBackPressed so the result is set the same way as a hardware back.
        if (item.itemId == R.id.menu_close) onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    /**
     * Results arrive at the activity, so they are passed on to the first visible fragment in the
     * nav host; nothing is forwarded when none is visible.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment =
            navHostFragment.childFragmentManager.fragments.firstOrNull { fragment -> fragment.isVisible }
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns true only when the tooltip box was VISIBLE and has now been hidden. The box becomes
     * GONE and the triangle INVISIBLE.
     */
    fun hideTooltip(): Boolean {
        return if (findViewById<FrameLayout>(R.id.layout_tooltip).visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.layout_tooltip).visibility = View.GONE
            findViewById<ImageView>(R.id.tooltip_triangle).visibility = View.INVISIBLE
            true
        } else {
            false
        }
    }

    fun showTooltip() {
        // Acts as a toggle: a GONE box is shown, any other state goes to hideTooltip. While the
        // posted block is still pending the box is INVISIBLE, so hideTooltip returns false and a
        // tap does nothing.
        if (findViewById<FrameLayout>(R.id.layout_tooltip).visibility == View.GONE) {
            // INVISIBLE lets the TextView be laid out and split into lines without showing the
            // unformatted text.
            findViewById<FrameLayout>(R.id.layout_tooltip).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.text_tooltip).setText(R.string.call_history_help)

            val text = findViewById<TextView>(R.id.text_tooltip).text

            findViewById<TextView>(R.id.text_tooltip).apply {
                // Posting defers the work until after layout, when layout and lineCount are valid
                // for the new text.
                post {
                    val layout = this.layout
                    var resultString = ""
                    var line: Int
                    val lineCount: Int = this.lineCount

                    if (lineCount > 0) {
                        line = 0
                        do {
                            var lineString = text.subSequence(
                                layout.getLineStart(line),
                                layout.getLineEnd(line)
                            ).toString()

                            // Each laid-out line without "-" or "(" gets a line break and two
                            // spaces in front. For example, lines "- A", "b", "(c)" become "- A\n
                            // b(c)".
                            if (!lineString.contains("-") && !lineString.contains("(")) {
                                lineString = "\n  $lineString"
                            }
                            resultString += lineString

                        } while (++line < lineCount)

                    }
                    // The rebuilt text replaces the original, and only then are the box and
                    // triangle made visible.
                    findViewById<TextView>(R.id.text_tooltip).text = resultString
                    findViewById<FrameLayout>(R.id.layout_tooltip).visibility =
                        View.VISIBLE
                    findViewById<ImageView>(R.id.tooltip_triangle).visibility =
                        View.VISIBLE
                }

            }

        } else {
            hideTooltip()
        }
    }

    /**
     * Clears any tooltip and opens the filter sheet with all three FilterType values, passing
     * boardingType as the current one. The pick is handled by onFilterListener.
     */
    fun showOrHideDropDownFilter(boardingType: FilterType) {
        hideTooltip()
        SelectBottomSheet<FilterType>(boardingType, ArrayList<FilterType>().apply {
            addAll(FilterType.values())
        }, onFilterListener)
            .show(supportFragmentManager, "HistoryBottomSheet")

    }
}
