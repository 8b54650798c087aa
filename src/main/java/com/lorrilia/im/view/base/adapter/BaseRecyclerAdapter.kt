/*
 * Adapts a mutable list to a RecyclerView: it shows one empty-view row when the list is empty and
 * hands each real row to its ViewHolder's populate. Each holder registers itself as its item
 * view's click listener. A click is passed back through the adapter's stored listener with the
 * clicked item and its position. Holders read the adapter's items directly. Only the items setter,
 * and so setItems, and clearItems call notifyDataSetChanged.
 */
package com.lorrilia.im.view.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerAdapter<T> :
RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<T>>() {

    fun interface OnItemListener<T>{
        fun onItemClick(view: View, item: T, position: Int)
    }

    //Layout View Type Constants
    companion object {

        //View Types
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_FOOTER = 2

    }

    //Click Listener
    private var onItemClickListener: OnItemListener<T>? = null

    //Items
    var items: MutableList<T> = mutableListOf()
        /**
         * JVM names are set explicitly so this property's accessors do not clash with the getItems
         * and setItems functions below.
         */
        @JvmName("getItemList") get
        @JvmName("setItemList") set(itemList) {
            field = itemList
            notifyDataSetChanged()
        }

    fun getItems(): MutableList<T> = items

    fun setItems(itemList: List<T>) {
        // A list that is already a MutableList is kept as is, so later adapter edits also change
        // the caller's list. Any other list is copied.
        items = itemList as? MutableList<T> ?: itemList.toMutableList()
    }

    fun setOnItemClickListener(onItemClickListener: (View, T, Int) -> Unit) {
        this.onItemClickListener = OnItemListener { view, item, position ->
            onItemClickListener(view, item, position)
        }
    }

    override fun getItemCount(): Int {
        // For example, an empty list gives a count of 1 for the empty row, and three items give 3.
        return if (items.isEmpty()) 1 else items.size //if empty show a single empty view
    }

    override fun getItemViewType(position: Int): Int {
        // The type ignores position: every row is NORMAL, or the single row is EMPTY when the list
        // is empty.
        return if (items.isNotEmpty()) VIEW_TYPE_NORMAL else VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        // The empty row has no backing item (size 0), so it is not populated.
        if (getItemViewType(position) != VIEW_TYPE_EMPTY) {
            holder.populate(items[position], position)
        }
    }

    fun getItem(position: Int): T? {
        // Null is returned only for an empty list. Any non-empty list is indexed directly.
        return if (items.size > 0) items[position] else null
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        items.add(item)
    }

    fun addItem(index: Int, item: T) {
        items.add(index, item)
    }

    fun removeAt(pos: Int) {
        items.removeAt(pos)
    }

    fun removeItem(item: T) {
        items.remove(item)
    }

    fun getPosition(item: T): Int {
        return items.indexOf(item)
    }

    fun getLastItem(): T? {
        return if (items.size > 0) items.last() else null
    }

    //ViewHolders
    open class ViewHolder<T>(
        itemView: View,
        private val baseRecyclerAdapter: BaseRecyclerAdapter<T>
    ) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        override fun onClick(v: View) {
            // bindingAdapterPosition is negative when the holder is no longer bound. The upper
            // check also rejects a click on the empty row, where position 0 is not below size 0.
            if (bindingAdapterPosition < 0 || bindingAdapterPosition >= baseRecyclerAdapter.items.size) return

            baseRecyclerAdapter.onItemClickListener?.onItemClick(
                v,
                baseRecyclerAdapter.items[bindingAdapterPosition],
                bindingAdapterPosition
            )
        }

        open fun populate(item: T, position: Int) {

        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
