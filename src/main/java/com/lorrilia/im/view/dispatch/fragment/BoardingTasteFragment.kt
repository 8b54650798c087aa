/*
 * Shows a list of ride preference switches with an "always apply" switch and sends the switched-on
 * ones to the view model. initialize logs the screen, builds the recycler view and fills it once
 * from the view model's current boardingTasteList value. It then wires the apply button and the
 * switch, and observes dispatchModel to show car type details. Item switches report through
 * onApplyChanged, which only writes "Y" or "N" into the item's model. getSelectedTasteIdx reads
 * those flags back from the adapter when apply is pressed.
 */
package com.lorrilia.im.view.dispatch.fragment

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.widget.SwitchCompat

import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.CarServiceType
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.BoardingTasteItemModel
import com.lorrilia.im.data.model.boarding.DispatchType
import com.lorrilia.im.databinding.FragmentNewBoardingTasteBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.adapter.CommonAdapter
import com.lorrilia.im.view.base.main.DispatchBaseDaggerFragment
import com.lorrilia.im.view.customview.recyclerview.AutoMeasurableLinearLayoutManager
import com.lorrilia.im.view.dispatch.viewholder.BoardingTasteItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Passed as the listener to each BoardingTasteItem and added to the adapter, so switch changes
 * inside rows come back through onApplyChanged.
 */
class BoardingTasteFragment :
    DispatchBaseDaggerFragment<FragmentNewBoardingTasteBinding>(FragmentNewBoardingTasteBinding::inflate),
    BoardingTasteItem.BoardingTasteItemListener {

    /**
     * Created in initializeRecyclerView, which initialize calls before anything reads it; readers
     * still null-check it.
     */
    private var adapter: CommonAdapter? = null

    override fun initialize() {
        FirebaseUtil.logScreen(context, "taste")

        initializeRecyclerView()

        // Reads the LiveData value once instead of observing it, so a list that arrives after this
        // call is not shown.
        boardingTasteList()


        binding.btnApply.setOnClickListener {
            viewModel.navigator?.let {
                // With no navigator the network check is skipped and the request is sent.
                if (!it.checkNetwork()) return@setOnClickListener
            }
            // The second argument is the comma-joined idx string, which is empty when no taste is
            // on; the third is "Y" or "N" from the always-apply switch.
            viewModel.registerBoardingTaste(
                viewModel.getAllocationId(),
                getSelectedTasteIdx(),
                if (binding.checkAlwaysApply.isChecked) "Y" else "N"
            )
        }


        // Revert the toggle when there is no network connection
        binding.checkAlwaysApply.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.navigator?.let {
                if (!it.checkNetwork()) buttonView.isChecked = !isChecked
            }
        }
        observeViewModel()
    }


    /**
     * Service types other than BLACK and IM change nothing here. Only BLACK shows tvTitle, using
     * text from the app config.
     */
    private fun setCarTypeDes(model: BoardingModel) {
        when (model.carServiceIdx) {
            CarServiceType.BLACK.type -> {
                binding.ivCar.setImageResource(R.drawable.ic_carmodel_black)
                binding.tvName.text = getString(R.string.call_msg_notice_dispatched_black)
                binding.tvTitle.visibility = VISIBLE
                binding.tvTitle.text =
                    ImPreference.appConfigModel.appConfigText.priorityBlackDispatchDescription
                binding.tvPersonNum.text =
                    ImPreference.appConfigModel.appConfigGeneral.priorityBlackMaxPerson.toString()
                binding.llCont.visibility = VISIBLE
                binding.sflIvCar.visibility = GONE
                binding.sflIvName.visibility = GONE
            }

            CarServiceType.IM.type -> {
                binding.ivCar.setImageResource(R.drawable.ic_carmodel_im)
                binding.tvName.text = getString(R.string.call_msg_notice_dispatched_white)
                binding.tvPersonNum.text =
                    ImPreference.appConfigModel.appConfigGeneral.priorityWhiteMaxPerson.toString()
                binding.llCont.visibility = VISIBLE
                binding.sflIvCar.visibility = GONE
                binding.sflIvName.visibility = GONE
            }
        }
    }

    private fun observeViewModel() {

        viewModel.dispatchModel.observe(viewLifecycleOwner) {
            it?.let { model ->
                viewModel.getDispatchInfo()?.let {
                    // setCarTypeDes runs right after this. For BLACK or IM it makes llCont visible
                    // again and hides both sfl views, so only llCarType keeps the MAGICRIDE
                    // setting.
                    if (it.dispatchType == DispatchType.MAGICRIDE.type) {
                        with(binding)
                        {
                            llCarType.visibility = VISIBLE
                            llCont.visibility = GONE
                            sflIvCar.visibility = VISIBLE
                            sflIvName.visibility = VISIBLE
                        }

                    }
                }
                setCarTypeDes(model)
            }
        }


    }

    private fun initializeRecyclerView() {

        // Sets the tag that FlexibleAdapter uses in its log output.
        FlexibleAdapter.useTag(BoardingTasteFragment::class.java.canonicalName)

        adapter = CommonAdapter(null, this)
        val layoutManager = AutoMeasurableLinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        adapter?.addListener(this)
    }

    private fun boardingTasteList() {
        val boardingTasteListModel =
            viewModel.boardingTasteList.value

        boardingTasteListModel?.let {
            binding.checkAlwaysApply.isChecked = it.isAlways == "Y"

            val itemList = it.tasteList
            // An empty list leaves the adapter and its current rows as they are.
            if (itemList.isNotEmpty()) {
                // Clearing first keeps rows from being duplicated when the list is added again.
                adapter?.clear()
                val list: MutableList<AbstractFlexibleItem<*>> =
                    ArrayList()

                itemList.forEach { model ->
                    list.add(BoardingTasteItem(model, this))
                }

                adapter?.addItems(
                    0, list
                )
                adapter?.notifyDataSetChanged()
                // Asks the recycler view to lay itself out again for the new rows.
                binding.recyclerView.requestLayout()
            }
        }
    }

    /**
     * When offline, the row's switch is flipped back and the model keeps its old value.
     */
    override fun onApplyChanged(position: Int, isChecked: Boolean, switchCompat: SwitchCompat) {
        viewModel.navigator?.let {
            if (!it.checkNetwork()){
                switchCompat.isChecked = !switchCompat.isChecked
                return
            }
        }
        // Throws if position is past mainItemCount or is not a BoardingTasteItem. Nothing is sent
        // here; the value is read when apply is pressed.
        getBoardingTasteItemModel(position)!!.isOn = if (isChecked) "Y" else "N"
    }

    // Comma-separated idx values of the tastes that are switched on
    private fun getSelectedTasteIdx(): String {
        val builder = StringBuilder()
        adapter?.let {
            // Items that are not BoardingTasteItem are skipped. For example, rows with idx 3 on, 5
            // off and 7 on give "3,7".
            for (i in 0 until it.itemCount) {
                if (adapter!!.getItem(i) is BoardingTasteItem) {
                    val model = (adapter!!.getItem(i) as BoardingTasteItem).item

                    if (model.isOn == "Y") {
                        if (builder.isNotEmpty()) {
                            builder.append(",")
                        }
                        builder.append(model.idx.toString())
                    }
                }
            }
        }

        return builder.toString()
    }

    private fun getBoardingTasteItemModel(position: Int): BoardingTasteItemModel? {
        // Returns null when there is no adapter, the position is at or past mainItemCount, or the
        // row is another item type.
        if (adapter != null && adapter!!.mainItemCount > position
            && adapter!!.getItem(position) is BoardingTasteItem
        ) {
            return (adapter!!.getItem(position) as BoardingTasteItem).item
        }
        return null
    }
}
