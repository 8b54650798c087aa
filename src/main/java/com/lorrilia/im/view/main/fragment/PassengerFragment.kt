/*
 * Runs the passenger-selection screen: three choice buttons (own details, address book, direct
 * entry) and a list of past passengers. Each click writes a PassengerInfoModel into the shared
 * view model and hands control to the navigator for the next step. initialize requests the
 * history, and every emission of passengerHistoryModel rebuilds the list. The row matching the
 * current passengerInfo is highlighted by comparing phone numbers formatted the same way.
 */
package com.lorrilia.im.view.main.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.model.PassengerHistoryModel
import com.lorrilia.im.data.model.PassengerInfoModel
import com.lorrilia.im.data.model.PassengerType
import com.lorrilia.im.databinding.FragmentNewPassengerBinding
import com.lorrilia.im.databinding.ItemPassengerHistoryBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.KeyboardUtils
import com.lorrilia.im.view.base.main.CallSubBaseFragment
import com.lorrilia.im.view.main.MainStatus

class PassengerFragment : CallSubBaseFragment<FragmentNewPassengerBinding>(FragmentNewPassengerBinding::inflate) {

  override fun initialize() {
    // The logged screen name depends on whether the stored back-stack status is idle.
    if(viewModel.getPopBackStackFragment() == MainStatus.idle) {
      FirebaseUtil.logScreen(context, "mainBeginPassenger")
    }
    else {
      FirebaseUtil.logScreen(context, "callInfoPassenger")
    }
    KeyboardUtils.hideKeyboard(requireActivity())
    binding.btnMine.setOnClickListener {
      // Only an explicit false blocks the click; a null navigator yields null, so the rest of the
      // handler still runs.
      if(viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
      viewModel.setPassengerInfoAddress(PassengerInfoModel(name = ImPreference.getUserName(), phone = ImPreference.getUserPhone()))
      // The passenger info is read back from the address info just set, so both hold the user's
      // own name and phone.
      viewModel.setPassengerInfo(viewModel.getPassengerInfoAddress())
      viewModel.navigator?.onSelectPassengerInfo()
    }
    binding.btnAddress.setOnClickListener {
      if(viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
      viewModel.navigator?.onGotoAddress()
    }
    binding.btnDirect.setOnClickListener {
      if(viewModel.navigator?.checkNetwork() == false) return@setOnClickListener
      // Direct entry starts from an empty name and phone of type DIRECT.
      viewModel.setPassengerInfoAddress(PassengerInfoModel("", "", PassengerType.DIRECT))
      viewModel.navigator?.onPassengerInfo()
    }
    // Results arrive asynchronously through passengerHistoryModel, observed below.
    viewModel.getPassengerHistory()
    observable()
  }

  private fun observable() {
    // Only USERINFO marks the own-details button; other types leave the selection states
    // unchanged.
    viewModel.passengerInfoFromAddress.observe(viewLifecycleOwner) { info ->
      if(info.type == PassengerType.USERINFO) {
        binding.btnMine.isSelected = true
        binding.btnAddress.isSelected = false
        binding.btnDirect.isSelected = false

      }
    }
    viewModel.passengerHistoryModel.observe(viewLifecycleOwner) { list ->
      if(list.isNotEmpty()) {
        binding.line.visibility = View.VISIBLE
        addHistoryListView(list)
      }
      else {
        binding.line.visibility = View.GONE
      }
    }
  }

  private fun addHistoryListView(list: ArrayList<PassengerHistoryModel>) {
    // Clearing first keeps repeated emissions from stacking duplicate rows.
    binding.historyView.removeAllViews()

    // Formatted with the same helper and separator as each history number, so the equality check
    // compares like with like.
    var selPhone = ImTools.addPhoneNumType(viewModel.passengerInfo.value?.phone, " ")

    for(i in list) {
      val binder = ItemPassengerHistoryBinding.inflate(layoutInflater, binding.historyView, true)

      val histPhone = ImTools.addPhoneNumType(i.phoneNumber, " ")

      if((i.name.isNullOrEmpty())) {
        binder.textName.visibility = View.GONE
        // Nameless rows show the number with hyphens, e.g. "010 1234 5678" becomes
        // "010-1234-5678".
        binder.textPhoneNumber.text = histPhone.replace(" ", "-")
      } else {
        binder.textName.visibility = View.VISIBLE
        binder.textName.text = i.name
        binder.textPhoneNumber.text = histPhone
      }

      // Highlight the entry matching the currently selected passenger
      if(selPhone == histPhone) {
        binder.checkSelector.isSelected = true
        if (i.name.isNullOrEmpty()) {
          binder.textPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
          binder.textName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
          binder.textPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
        }
      }
      else {
        binder.checkSelector.isSelected = false
        binder.textName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
        binder.textPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
      }

      binder.root.setOnClickListener {
        // With no name, the hyphenated phone doubles as the display name.
        val name = if(i.name.isNullOrEmpty()) {
          histPhone.replace(" ", "-")
        } else {
          i.name.toString()
        }
        // The history record keeps the space-formatted phone and an empty string when there is no
        // name.
        val historyChange = PassengerHistoryModel(name = if(i.name.isNullOrEmpty()) "" else i.name, phoneNumber = histPhone)

        viewModel.sendPassengerHistory(historyChange)
        val info = PassengerInfoModel(name = name, phone = histPhone, type = PassengerType.ADDRESS)
        viewModel.setPassengerInfo(info)
        viewModel.navigator?.onSelectPassengerInfo()
      }
    }
  }
}
