/*
 * Shows a paged point history in a RecyclerView with four row kinds: a summary row with a
 * point-code field, date headers, history entries and an empty placeholder. getItemViewType picks
 * the row kind from the item's subclass, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item back to that subclass, so all three must stay in step. The typed
 * point code lives in the adapter's pointCode, so the top row can restore it when it is rebound.
 * Every click and edit goes to one listener that must be set before the user interacts.
 */
package com.lorrilia.im.view.point.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.PointHistoryDataModel
import com.lorrilia.im.data.model.PointHistoryItem
import com.lorrilia.im.data.model.UserPointAmount
import com.lorrilia.im.databinding.ItemPointEmptyBinding
import com.lorrilia.im.databinding.ItemPointListBinding
import com.lorrilia.im.databinding.ItemPointListDateHeaderBinding
import com.lorrilia.im.databinding.ItemPointListTopBinding
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.LogUtil

class PointListAdapter(val context: Context) :
    PagingDataAdapter<PointHistoryDataModel, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Point code restored into the top row's field on each bind; empty means a blank field, no
     * close icon and a disabled register button.
     */
    private var pointCode: String = ""

    companion object {
        const val TYPE_TOP = 0
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_EMPTY = 3

        /**
         * Both checks compare with equals, so an item whose contents change counts as a different
         * item, not an in-place update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PointHistoryDataModel>() {
            override fun areItemsTheSame(
                oldItem: PointHistoryDataModel,
                newItem: PointHistoryDataModel
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PointHistoryDataModel,
                newItem: PointHistoryDataModel
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Only a real change triggers a full rebind. Typing writes pointCode directly, not through
     * here, so keystrokes never cause notifyDataSetChanged.
     */
    fun setPointCode(code: String) {
        val isDiffPointCode = this.pointCode != code
        this.pointCode = code
        if (isDiffPointCode)
            notifyDataSetChanged()
    }

    /**
     * onRadioGroupClick receives 0, 1 or 2 for btnAll, btnSave and btnUse.
     */
    interface OnItemClickListener {
        fun onExpirePointDetailClick()
        fun onMoveGuideClick()
        fun onRadioGroupClick(pointStatus: Int)
        fun onItemDetailClick(item: PointHistoryItem)
        fun onRegisterPointButton(pointCode: String)
        fun onSavePointCode(pointCode: String)
    }
    /**
     * lateinit: a click or text edit that arrives before setPointHistoryClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pointHistoryClickListener: OnItemClickListener

    fun setPointHistoryClickListener(listener: OnItemClickListener) {
        pointHistoryClickListener = listener
    }

    /**
     * Any item that is not Top, Date or Item falls through to TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PointHistoryDataModel.Top -> TYPE_TOP
            is PointHistoryDataModel.Date -> TYPE_HEADER
            is PointHistoryDataModel.Item -> TYPE_ITEM
            else -> TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TOP -> TopViewHolder(
                ItemPointListTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_HEADER -> HeaderViewHolder(
                ItemPointListDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_ITEM -> ItemViewHolder(
                ItemPointListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                ItemPointEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each cast relies on getItemViewType having chosen this holder from the class of the item at
     * the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> {
                holder.bind((getItem(position) as PointHistoryDataModel.Top).topItem)
            }
            is HeaderViewHolder -> {
                holder.bind((getItem(position) as PointHistoryDataModel.Date).date)
            }
            is ItemViewHolder -> {
                holder.bind((getItem(position) as PointHistoryDataModel.Item).item)
            }
            is EmptyViewHolder -> {
                holder.bind((getItem(position) as PointHistoryDataModel.Empty).isEmpty)
            }
        }
    }

    fun isHeader(position: Int): Boolean {
        return getItemViewType(position) == TYPE_HEADER
    }

    /**
     * Inflates a new, unattached header view on every call and fills it from the nearest Date item
     * at or above position; returns null if there is none, including when the list is empty.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View? {
        val binding = ItemPointListDateHeaderBinding.inflate(
            LayoutInflater.from(list.context),
            list,
            false
        )
        // Clamps an out-of-range position to the last item. For example, position 5 with Date
        // items at 0 and 2 yields the header for 2.
        var pos = position
        if (pos >= itemCount) {
            pos = itemCount - 1
        }

        // 현재 위치부터 위로 거슬러 올라가며 가장 가까운 날짜 헤더를 찾는다
        while (pos > -1) {
            if (getItemViewType(pos) == TYPE_HEADER) {
                val date = (getItem(pos) as PointHistoryDataModel.Date).date
                // Limits the detached header to 56dp, converted to pixels.
                binding.root.setMaxHeight(56.DpToPx())
                binding.pointUseMonth.text = date.replace("-", ".")
                return binding.root
            }
            pos--
        }
        return null
    }

    inner class TopViewHolder(private val binding: ItemPointListTopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the watcher from the previous bind can be removed. Otherwise a recycled row
         * would pile up watchers, and each keystroke would call onSavePointCode several times.
         */
        private var pointCodeWatcher: TextWatcher? = null

        fun bind(item: UserPointAmount) {
            itemView.apply {
                binding.availablePointAmount.text =
                    context.getString(
                        R.string.fare_amount,
                        Common.getFormattedPrice(item.point)
                    )
                binding.disappearPointAmount.text =
                    context.getString(
                        R.string.fare_amount,
                        Common.getFormattedPrice(item.expirePoint)
                    )
                binding.btnExpirePointDetail.setOnClickListener {
                    pointHistoryClickListener.onExpirePointDetailClick()
                }

                binding.btnPointGuide.setOnClickListener {
                    pointHistoryClickListener.onMoveGuideClick()
                }

                // Replaced on every bind; a checked id that matches none of the three buttons is
                // ignored.
                binding.pointRadioGroup.setOnCheckedChangeListener { _, isCheckedId ->
                    when (isCheckedId) {
                        binding.btnAll.id -> pointHistoryClickListener.onRadioGroupClick(0)
                        binding.btnSave.id -> pointHistoryClickListener.onRadioGroupClick(
                            1
                        )
                        binding.btnUse.id -> pointHistoryClickListener.onRadioGroupClick(2)
                    }
                }

                // Removed before setText so that restoring the stored code does not fire
                // afterTextChanged and report it again.
                pointCodeWatcher?.let { binding.editPointCode.removeTextChangedListener(it) }
                // The close icon appears only when there is text; clearPointCode uses its presence
                // and width to detect a tap on it.
                if (pointCode.isNotEmpty()) {
                    binding.editPointCode.setText(pointCode)
                    binding.btnRegisterPoint.isEnabled = true
                    binding.editPointCode.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_close,
                        0
                    )
                } else {
                    binding.editPointCode.setText("")
                    binding.btnRegisterPoint.isEnabled = false
                    binding.editPointCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Repeats the bind-time enable and icon rules for the new text, then stores
                    // the text on the adapter and reports it.
                    override fun afterTextChanged(s: Editable?) {
                        val pointCode = s.toString()
                        if (pointCode.isNotEmpty()) {
                            binding.btnRegisterPoint.isEnabled = true
                            binding.editPointCode.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_close,
                                0
                            )
                        } else {
                            binding.btnRegisterPoint.isEnabled = false
                            binding.editPointCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        // The local pointCode shadows the adapter field, so the assignment must be
                        // qualified.
                        this@PointListAdapter.pointCode = pointCode
                        pointHistoryClickListener.onSavePointCode(pointCode)
                    }
                }
                pointCodeWatcher = watcher
                binding.editPointCode.addTextChangedListener(watcher)

                // Sends the field's current text, which the watcher keeps equal to the adapter's
                // pointCode.
                binding.btnRegisterPoint.setOnClickListener {
                    LogUtil.i("btnRegisterPointCode")
                    pointHistoryClickListener.onRegisterPointButton(binding.editPointCode.text.toString())
                }

                clearPointCode(binding.editPointCode)
            }
        }


        // 오른쪽 닫기 아이콘을 누르면 입력한 포인트 코드를 지운다
        private fun clearPointCode(edittext: EditText) {
            // Treats a press in the rightmost strip, as wide as the end drawable, as a tap on the
            // close icon. For example, with a 600px field and a 48px icon, any x from 552 clears
            // the text. Padding is not subtracted.
            edittext.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (edittext.compoundDrawables[2] != null) {
                        val closeButtonSize =
                            edittext.compoundDrawables[2].bounds.width()
                        if (event.x >= edittext.width - closeButtonSize) {
                            // setText("") fires the watcher, which already sets pointCode to "".
                            // setPointCode("") then sees no change and does not refresh the list.
                            edittext.setText("")
                            setPointCode("")
                            // Consuming the press keeps the EditText from handling it as a normal
                            // touch; every other touch returns false and passes through.
                            return@setOnTouchListener true
                        }
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemPointListDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            itemView.apply {
                // Hyphens become dots, so "a-b" is shown as "a.b".
                binding.pointUseMonth.text = date.replace("-", ".")
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemPointEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Boolean) {
            LogUtil.i("EmptyViewHolder$item")
            itemView.apply {
                // When the flag is false, the whole placeholder is set to GONE rather than made
                // invisible.
                if (item)
                    binding.root.visibility = View.VISIBLE
                else
                    binding.root.visibility = View.GONE
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemPointListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PointHistoryItem) {
            itemView.apply {
                binding.pointKindText.text = item.eventTypeName
                binding.pointUseReasonText.text = item.pointTypeName
                //적립일자를 노출한다
                binding.pointUseDateText.text = ""
                // Shows only the third hyphen-separated part followed by R.string.date_day; a
                // value with fewer than three parts leaves the text blank.
                item.regDate?.split("-")?.let {
                    if (it.size >= 3) binding.pointUseDateText.text =
                        it[2] + context.getString(R.string.date_day)
                }
                // eventType 1 shows a blue amount with "+"; any other value shows black with "-".
                // Both branches set the color, so a recycled row never keeps the old one.
                if (item.eventType == 1) {
                    binding.pointUseAmount.setTextColor(
                        ContextCompat.getColor(
                            this@PointListAdapter.context,
                            R.color.blue_primary
                        )
                    )
                    binding.pointUseAmount.text =
                        "+" + context.getString(
                            R.string.fare_amount,
                            Common.getFormattedPrice(item.point)
                        )
                } else {
                    binding.pointUseAmount.setTextColor(
                        ContextCompat.getColor(
                            this@PointListAdapter.context,
                            R.color.black
                        )
                    )
                    binding.pointUseAmount.text =
                        "-" + context.getString(
                            R.string.fare_amount,
                            Common.getFormattedPrice(item.point)
                        )
                }

                // Shown only when isDetail is exactly "Y"; null or any other value hides the
                // button.
                if (item.isDetail == "Y") {
                    binding.btnMovePointDetail.visibility = View.VISIBLE
                } else {
                    binding.btnMovePointDetail.visibility = View.GONE
                }

                // The whole row forwards the item on click, whatever the value of isDetail.
                binding.root.setOnClickListener {
                    pointHistoryClickListener.onItemDetailClick(item)
                }
            }
        }
    }
}
