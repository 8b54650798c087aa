/*
 * Lists route waypoints in a RecyclerView, followed by one extra footer row for adding a waypoint,
 * and lets waypoint rows be reordered by dragging. Each waypoint row shows its address and reports
 * delete taps with the item and its position. A touch-down on the row's drag handle asks the
 * listener to start a drag. WaypointItemTouchHelperCallback then reports moves through
 * onItemMoved, which reorders items in place.
 */
package com.lorrilia.im.view.favorite.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.view.search.WaypointItemTouchHelperCallback
import java.util.Collections

class WayPointAdapter(val onWayPointItemClickListener: OnWayPointItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WaypointItemTouchHelperCallback.OnItemMoveListener {
    var items: List<LocationModel> = ArrayList()
    val ITEM = 1
    val FOOTER = 2

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textPlaceName: TextView = view.findViewById(R.id.text_place_name)
        val dragLayout: LinearLayout = view.findViewById(R.id.drag_layout)
        val waypointDelete: ImageView = view.findViewById(R.id.waypoint_delete)
    }

    class FooterViewHodler(view: View) : RecyclerView.ViewHolder(view) {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if(viewType == FOOTER){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.include_add_waypoint_layout,parent,false)
            holder = FooterViewHodler(view)
            holder.itemView.setOnClickListener {
                onWayPointItemClickListener.onWayPointAddItemClick(it,holder.absoluteAdapterPosition)
            }
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_waypoint, parent, false)
            holder = ViewHolder(view)
            holder.waypointDelete.setOnClickListener {
                // The position is read when tapped, so it matches the row after earlier moves or
                // removals; taps with no position are ignored.
                val pos = holder.absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onWayPointItemClickListener.onWayPointDeleteItemClick(items[pos], pos)
                }
            }
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Adds one footer after all waypoints: with 3 items the count is 4, positions 0 to 2 are
        // waypoints and position 3 is the footer, so an empty list still shows the add row.
        return items.size+1
    }

    override fun getItemViewType(position: Int): Int {
        if(position == items.size){ return FOOTER }else { return ITEM }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == ITEM) {
            holder as ViewHolder
            val model = items[position]
            holder.textPlaceName.text = model.address
            // Returns false so the touch is not consumed and the row's other touch handling still
            // receives it.
            holder.dragLayout.setOnTouchListener { view, motionEvent ->
                if ( motionEvent.action == MotionEvent.ACTION_DOWN) {
                    onWayPointItemClickListener.onStartDrag(holder)
                }
                false
            }
        }
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // Swaps the two entries in the list itself, so the list assigned to items must support
        // replacing elements; the notify call then animates the row move.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    interface OnWayPointItemClickListener {
        fun onWayPointDeleteItemClick(locationModel: LocationModel,pos:Int)
        fun onWayPointAddItemClick(view: View, pos:Int)
        fun onStartDrag(viewHolder: ViewHolder)
    }
}
