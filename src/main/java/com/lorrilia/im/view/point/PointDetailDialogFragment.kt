/*
 * Shows the details of one point history entry in a dialog. newInstance serializes the item into
 * the arguments under POINT_DETAIL. onCreate reads it back using the call that fits the API level,
 * and onViewCreated fills the text fields and wires the confirm button to dismiss the dialog.
 */
package com.lorrilia.im.view.point

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrilia.im.R
import com.lorrilia.im.data.model.PointHistoryItem
import com.lorrilia.im.databinding.FragmentPointDetailDialogBinding
import com.lorrilia.im.util.ImTools
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.BaseDialogFragment

class PointDetailDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentPointDetailDialogBinding? = null
    /**
     * Throws if accessed before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    private var pointHistoryModel: PointHistoryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommDialog)

        // Throws when the fragment was created without arguments, so it must be built through
        // newInstance.
        val bundle = requireArguments()
        pointHistoryModel =
            bundle.run {
                // Android 13 and later use the type-checked overload; older versions cast with
                // as?, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(POINT_DETAIL, PointHistoryItem::class.java)
                } else {
                    getSerializable(POINT_DETAIL) as? PointHistoryItem
                }
            }

        LogUtil.i("pointHistoryModel$pointHistoryModel")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointDetailDialogBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

        setOnClickListener()
    }

    private fun init() {
        // With no item, the views keep their layout defaults.
        pointHistoryModel?.let {
            binding.pointKindText.text = it.pointTypeName
            binding.pointAmountTxt.text =
                "+" + getString(R.string.fare_amount, ImTools.getPriceString(it.point))
            // Each hyphen becomes a dot, and a missing date becomes an empty string, so one side
            // of " ~ " can be blank.
            val date = "${it.regDate?.replace("-", ".") ?: ""} ~ ${
                it.expireDate?.replace("-", ".") ?: ""
            }"
            binding.pointExpireDateTxt.text = date
        }
    }

    private fun setOnClickListener() {
        binding.btnConfirm.setOnClickListener {
            // Allowing state loss avoids an exception if the click arrives after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_point_detail_dialog

    companion object {
        const val TAG = "PointDetailDialogFragment"
        const val POINT_DETAIL = "pointDetail"
        fun newInstance(item: PointHistoryItem): PointDetailDialogFragment {
            val args = Bundle()
            val fragment = PointDetailDialogFragment()
            args.putSerializable(POINT_DETAIL, item)
            fragment.arguments = args
            return fragment
        }
    }
}
