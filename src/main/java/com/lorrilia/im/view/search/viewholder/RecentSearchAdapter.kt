/*
 * Binds recent searches as checkable rows and reports each checkbox change, by position, to a
 * listener that can be replaced. View type 1 gets the address row, and every other view type gets
 * an empty-state view with the no-recent-searches message. The row holder is inner, so its
 * checkbox callback reaches whichever listener the adapter holds at that moment. The empty holder
 * only looks up its two views.
 */
package com.lorrilia.im.view.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class RecentSearchAdapter: BaseRecyclerAdapter<RecentSearchModel>() {
    private var isSelectable: Boolean = false

    /**
     * The default listener ignores changes, so rows can report before a real listener is set.
     */
    var onCheckedChangeListener: OnCheckedListener = object : OnCheckedListener {
        override fun onCheckedChanged(pos: Int, isChecked: Boolean) {

        }

    }

    /**
     * Holders read the listener when a change happens, so a replacement also applies to rows that
     * are already bound.
     */
    fun setOnCheckChangeListener(listener: OnCheckedListener) {
        this.onCheckedChangeListener =
            listener
    }

    interface OnCheckedListener {
        fun onCheckedChanged(pos: Int, isChecked: Boolean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerAdapter.ViewHolder<RecentSearchModel> {
        return  if (viewType == 1)  {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_address_search_recent, parent, false)
            ViewHolder(view, this)
        } else {
            //empty view
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.include_empty_view, parent, false)
            EmptyViewHolder(view, this)
        }

    }



    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<RecentSearchModel>, position: Int) {
        val vikingModel = getItem(position)
        if (holder is ViewHolder) {
            with(holder) {
                // A null item leaves the row showing whatever it was last bound to.
                vikingModel?.let {
                    text_place_name.text = it.place
                    text_address.text = it.address
                    // The clock icon is hidden and the checkbox shown. Assigning isChecked below
                    // also reaches onCheckedChanged whenever the box's state actually changes.
                    img_clock.visibility = View.GONE
                    check_selector.visibility = View.VISIBLE
                    check_selector.isChecked = it.isSelected
                }
            }
        }else  if( holder is EmptyViewHolder ){
            with(holder){
                empty_view.visibility = View.VISIBLE
                empty_text.text = view.context.getString(R.string.search_msg_notice_no_recently)
            }
        }
    }
    inner class ViewHolder(val view: View, baseRecyclerAdapter: BaseRecyclerAdapter<RecentSearchModel>) :
        BaseRecyclerAdapter.ViewHolder<RecentSearchModel>(view, baseRecyclerAdapter),
        CompoundButton.OnCheckedChangeListener {
        val text_place_name: TextView
        val text_address: TextView
        val check_selector: CheckBox
        val img_clock : ImageView

        init {
            text_place_name = view.findViewById(R.id.text_place_name)
            text_address = view.findViewById(R.id.text_address)
            check_selector = view.findViewById(R.id.check_selector)
            // Registered once per holder, which is its own listener for every item later bound to
            // it.
            check_selector.setOnCheckedChangeListener(this)
            img_clock = view.findViewById(R.id.img_clock)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not
            // bound to an item.
            onCheckedChangeListener.onCheckedChanged(bindingAdapterPosition, isChecked)
        }
    }
    class EmptyViewHolder(
        val view: View,
        baseRecyclerAdapter: BaseRecyclerAdapter<RecentSearchModel>
    ) :
        BaseRecyclerAdapter.ViewHolder<RecentSearchModel>(view, baseRecyclerAdapter) {
        /**
         * Both views are looked up once when the holder is created. onBindViewHolder makes the
         * empty view visible and sets its text.
         */
        val empty_view: View = view.findViewById<View>(R.id.empty_view)
        val empty_text: TextView = view.findViewById<TextView>(R.id.empty_text)
    }


}
