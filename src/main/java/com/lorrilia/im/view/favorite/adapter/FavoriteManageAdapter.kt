/*
 * Binds FavorPlaceModel items to favorite-place rows and reports taps on each row's edit icon
 * through FavoriteEditListener, giving the adapter position. Each row's icon, name text, address
 * visibility and edit icon are chosen from the model's favoriteType, idx and isDelete. Rows with
 * idx 0 show only a gray fixed label (home, company or add favorite), while other rows show the
 * stored name and address in darker text.
 */
package com.lorrilia.im.view.favorite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrilia.im.R
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.databinding.ItemFavorPlaceBinding
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class FavoriteManageAdapter(val listener: FavoriteEditListener) :
    BaseRecyclerAdapter<FavorPlaceModel>() {


    /**
     * Receives the adapter position of the row whose edit icon was tapped.
     */
    interface FavoriteEditListener {
        fun onEditClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<FavorPlaceModel> {

        val binding =
            ItemFavorPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val viewHolder = ViewHolder(binding, this)

        // Attached once per holder, with the position read at click time, so a recycled holder
        // reports the item it currently shows.
        viewHolder.imgFavoriteEdit.setOnClickListener { listener.onEditClick(viewHolder.absoluteAdapterPosition) }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<FavorPlaceModel>, position: Int) {

        // Only this adapter's own ViewHolder is bound; any other holder type is left as is.
        if (holder is ViewHolder) {

            val context = holder.itemView.context
            val placeModel = getItem(position)

            // A null item skips binding altogether.
            if (placeModel != null) {

                holder.imgPlaceIcon.setImageResource(getPlaceIcon(placeModel))

                // This sets only the default visibility; the else branch below can still hide the
                // address of an other-type row.
                if (placeModel.idx == 0) {
                    holder.textPlaceName.visibility = View.VISIBLE
                    holder.textPlaceAddress.visibility = View.GONE
                } else {
                    holder.textPlaceName.visibility = View.VISIBLE
                    holder.textPlaceAddress.visibility = View.VISIBLE
                }

                when {
                    // idx 0 rows get gray_99 text and a fixed label chosen by type, and their
                    // address stays hidden.
                    placeModel.idx == 0 -> {
                        holder.textPlaceName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_99
                            )
                        )

                        if (placeModel.favoriteType == FavorPlaceModel.TYPE_OTHER) {
                            holder.textPlaceName.setText(R.string.search_favorite_add)
                        } else if (placeModel.favoriteType == FavorPlaceModel.TYPE_HOME) {
                            holder.textPlaceName.setText(R.string.common_home)
                        } else if (placeModel.favoriteType == FavorPlaceModel.TYPE_COMPANY) {
                            holder.textPlaceName.setText(R.string.common_company)
                        }

                    }

                    else -> {
                        holder.textPlaceName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_33
                            )
                        )
                        if (placeModel.favoriteType == FavorPlaceModel.TYPE_OTHER) {

                            // Example: name "Station" and address "Station" show on one line only,
                            // because the duplicate address is hidden.
                            if (placeModel.placeName == placeModel.placeAddress) {
                                holder.textPlaceAddress.visibility = View.GONE
                            } else {
                                holder.textPlaceAddress.visibility = View.VISIBLE
                            }

                            holder.textPlaceName.text = placeModel.placeName
                        } else {
                            // Home and company rows always show their fixed label as the name and
                            // the stored address underneath.
                            holder.textPlaceAddress.visibility = View.VISIBLE
                            if (placeModel.favoriteType == FavorPlaceModel.TYPE_HOME) {
                                holder.textPlaceName.setText(R.string.common_home)
                            } else if (placeModel.favoriteType == FavorPlaceModel.TYPE_COMPANY) {
                                holder.textPlaceName.setText(R.string.common_company)
                            }
                        }

                        holder.textPlaceAddress.text = placeModel.placeAddress
                    }
                }

                // Only "Y" shows the minus icon; any other value, including null, shows the add
                // icon. Putting the literal first keeps a null isDelete from throwing.
                if ("Y" == placeModel.isDelete) {
                    holder.imgFavoriteEdit.setImageResource(R.drawable.ic_circle_minus)
                } else {
                    holder.imgFavoriteEdit.setImageResource(R.drawable.ic_add_24dp)
                }

            }

        }

    }


    /**
     * Example: a home place with isDelete "Y" gets ic_home_big_on, and the same place with any
     * other value gets ic_home_big_off. Every type other than home or company uses the favorite
     * icons.
     */
    private fun getPlaceIcon(placeModel: FavorPlaceModel): Int {
        val resId =

            if (placeModel.favoriteType == FavorPlaceModel.TYPE_HOME) {
                if ("Y" == placeModel.isDelete) {
                    R.drawable.ic_home_big_on
                } else {
                    R.drawable.ic_home_big_off
                }
            } else if (placeModel.favoriteType == FavorPlaceModel.TYPE_COMPANY) {
                if ("Y" == placeModel.isDelete) {
                    R.drawable.ic_company_big_on
                } else {
                    R.drawable.ic_company_big_off
                }
            } else {
                if ("Y" == placeModel.isDelete) {
                    R.drawable.ic_favorite_big_on
                } else {
                    R.drawable.ic_favorite_big_off
                }
            }

        return resId
    }

    /**
     * Looks up the row's views once from the binding and passes the adapter to the base holder.
     */
    class ViewHolder(
        val binding: ItemFavorPlaceBinding,
        baseRecyclerAdapter: BaseRecyclerAdapter<FavorPlaceModel>
    ) : BaseRecyclerAdapter.ViewHolder<FavorPlaceModel>(binding.root, baseRecyclerAdapter) {

        val imgPlaceIcon: ImageView
        val textPlaceName: TextView
        val textPlaceAddress: TextView
        val imgFavoriteEdit: ImageView


        init {
            imgPlaceIcon = binding.imgPlaceIcon
            textPlaceName = binding.textPlaceName
            textPlaceAddress = binding.textPlaceAddress
            imgFavoriteEdit = binding.imgFavoriteEdit
        }

    }


}
