/*
 * Renders favorite places of three kinds (home, company and other) with a type icon, a title, an
 * optional address and an edit button. Row taps and edit-button taps both go to one listener with
 * the position, the item and a flag: false for the row, true for the edit icon. An idx of 0 shows
 * a gray placeholder title for that type and no address. Otherwise the row shows the saved name or
 * the home or company label, plus the address. isDelete equal to "Y" switches to the "on" icons
 * and a minus button.
 */
package com.lorrilia.im.user.feature.common.favorite.view.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlace
import com.lorrilia.im.user.core.remote.model.favorite.ApiResponseFavoritePlaceItem
import com.lorrilia.im.user.core.util.context
import com.lorrilia.im.user.core.util.layoutInflater
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ItemFavorPlaceBinding

class FavoritePlaceAdapter(private val listener: (position: Int, item: ApiResponseFavoritePlaceItem, isEdit: Boolean) -> Unit) : RecyclerView.Adapter<FavoritePlaceAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row.
     */
    var items: List<ApiResponseFavoritePlaceItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemFavorPlaceBinding) : RecyclerView.ViewHolder(binding.root) {
        inline fun bind(action: (ItemFavorPlaceBinding)-> Unit) : Unit { action(binding) }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        with(ViewHolder(ItemFavorPlaceBinding.inflate(parent.layoutInflater, parent, false))) {
            itemView.setOnClickListener {
                // getOrNull ignores taps while the holder has no adapter position (-1), so a stale
                // click cannot index outside the list.
                items.getOrNull(bindingAdapterPosition)?.let {
                    listener(bindingAdapterPosition, it, false)
                }
            }

            binding.imgFavoriteEdit.setOnClickListener {
                items.getOrNull(bindingAdapterPosition)?.let {
                    listener(bindingAdapterPosition, it, true)
                }
            }

            return@with this
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val model = items[position]
            val context = this.context
            binding.apply {
                // The icon depends on both favoriteType and isDelete; see getPlaceIcon.
                imgPlaceIcon.setImageResource(getPlaceIcon(model))

                // 타이틀
                if (model.idx == 0) { // 최초 추가하는 경우
                    textPlaceName.visibility = View.VISIBLE
                    // Placeholder rows use the lighter gray_99 text, and saved rows use gray_33.
                    textPlaceName.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    textPlaceAddress.visibility = View.GONE

                    if (model.favoriteType == ApiResponseFavoritePlace.TYPE_OTHER) {
                        textPlaceName.setText(R.string.search_favorite_add)
                    }
                    else if(model.favoriteType == ApiResponseFavoritePlace.TYPE_HOME) {
                        textPlaceName.setText(R.string.common_home)
                    }
                    else if(model.favoriteType == ApiResponseFavoritePlace.TYPE_COMPANY) {
                        textPlaceName.setText(R.string.common_company)
                    }
                }
                else { // 기존 즐겨찾기
                    textPlaceName.visibility = View.VISIBLE
                    textPlaceName.setTextColor(ContextCompat.getColor(context, R.color.gray_33))

                    //  즐겨찾기
                    if (model.favoriteType == ApiResponseFavoritePlace.TYPE_OTHER) {
                        // 장소와 주소가 일치하면 주소를 숨겨야 함
                        if (model.placeName == model.placeAddress)
                            // For example, placeName "Station" with placeAddress "Station" hides
                            // the second line, so the same text is not shown twice.
                            textPlaceAddress.visibility = View.GONE
                        else
                            textPlaceAddress.visibility = View.VISIBLE

                        textPlaceName.text = model.placeName
                    }
                    // 집과 회사
                    else {
                        // Home and company rows always show the address, and their title comes
                        // from a string resource, not placeName.
                        textPlaceAddress.visibility = View.VISIBLE

                        if (model.favoriteType == ApiResponseFavoritePlace.TYPE_HOME) {
                            textPlaceName.setText(R.string.common_home)
                        } else if (model.favoriteType == ApiResponseFavoritePlace.TYPE_COMPANY) {
                            textPlaceName.setText(R.string.common_company)
                        }
                    }

                    // The address text is set even when its view is hidden, so a later visibility
                    // change shows current text.
                    textPlaceAddress.text = model.placeAddress
                }

                // Any isDelete other than exactly "Y", including null, shows the add icon.
                if ("Y" == model.isDelete)
                    imgFavoriteEdit.setImageResource(R.drawable.ic_circle_minus)
                else
                    imgFavoriteEdit.setImageResource(R.drawable.ic_add_24dp)
            }
        }
    }


    /**
     * Maps type and delete state to a drawable. For example, TYPE_COMPANY with isDelete "Y" gives
     * ic_company_big_on. Every type other than home or company uses the favorite icons.
     */
    private fun getPlaceIcon(model: ApiResponseFavoritePlaceItem): Int {
        return if (model.favoriteType == ApiResponseFavoritePlace.TYPE_HOME) {
            if ("Y" == model.isDelete) R.drawable.ic_home_big_on else R.drawable.ic_home_big_off
        } else if (model.favoriteType == ApiResponseFavoritePlace.TYPE_COMPANY) {
            if ("Y" == model.isDelete) R.drawable.ic_company_big_on else R.drawable.ic_company_big_off
        } else {
            if ("Y" == model.isDelete) R.drawable.ic_favorite_big_on else R.drawable.ic_favorite_big_off
        }
    }

    override fun getItemCount() = items.size
}
