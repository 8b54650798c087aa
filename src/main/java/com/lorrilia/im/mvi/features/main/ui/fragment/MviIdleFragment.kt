/*
 * Shows the main screen's idle page by inflating its own binding, which the base fragment places
 * inside a shared wrapper. It observes the shared main view model's state and redraws the
 * favourite-place rows whenever a ResultCommonMainInfo result arrives. Each favourite becomes an
 * inflated row whose icon and text colour depend on its type and on isValidate(). A click on the
 * one-way reservation button writes a log line.
 */
package com.lorrilia.im.mvi.features.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrilia.im.R
import com.lorrilia.im.data.model.FavorPlaceModel
import com.lorrilia.im.databinding.FragmentNewIdelBinding
import com.lorrilia.im.mvi.features.main.MviMainState
import com.lorrilia.im.mvi.features.main.MviMainViewModel
import com.lorrilia.im.util.LogUtil

class MviIdleFragment: MviMainFragment<FragmentNewIdelBinding>() {

    /**
     * Called from the base fragment's onCreateView; attachToRoot is false because the base adds
     * this root into its own llContainer.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewIdelBinding {
        return FragmentNewIdelBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        LogUtil.e("")

        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so none arrive
        // after the view is destroyed; every state other than ResultCommonMainInfo is ignored.
        viewModel.getState().observe(viewLifecycleOwner) {result ->
            when (result) {
                is MviMainState.ResultCommonMainInfo -> {
                    favoritePlaceItems(result.data.favoritePlaceList)
                }

                else -> {}
            }
        }

        binding.btnReservationOneway.setOnClickListener {
            LogUtil.i("test")
        }
    }

    /**
     * 즐겨찾기 설정 후 활성화 여부
     */
    private fun favoritePlaceItems(items: List<FavorPlaceModel>) {
        // An empty list clears rows drawn earlier and returns.
        if ( items.isEmpty() ) {
            binding.layoutFavorOther.removeAllViews()
            return
        }

        val inflater = LayoutInflater.from(context)

        // Old rows are cleared first so each new emission replaces the list instead of appending
        // to it; with three items the container ends with exactly three rows.
        binding.layoutFavorOther.removeAllViews()
        for (it in items) {
            // Passing the container found by layout_favor_other as parent, with attachToRoot
            // false, gives the row that parent's layout params, while addView at the end of the
            // loop does the attaching.
            val itemView: View = inflater.inflate(R.layout.item_favor_place_idle, requireView().findViewById<LinearLayout>(R.id.layout_favor_other), false)
            val placeIcon: ImageView = itemView.findViewById(R.id.img_favorite_icon)
            val placeName: TextView = itemView.findViewById(com.lorrilia.im.user.feature.taxi.R.id.text_address)
            // 1: home, 2: company, others: regular favorite place
            when (it.favoriteType) {
                1 -> {
                    placeName.setText(R.string.common_home)
                    // A valid home entry gets the on icon and gray_33 text, an invalid one the off
                    // icon and gray_99 text; company rows below follow the same rule.
                    if ( it.isValidate() ) {
                        placeIcon.setImageResource(R.drawable.ic_home_on)
                        placeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                    } else {
                        placeIcon.setImageResource(R.drawable.ic_home_off)
                        placeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    }
                }

                2 -> {
                    placeName.setText(R.string.common_company)
                    if ( it.isValidate() ) {
                        placeIcon.setImageResource(R.drawable.ic_company_on)
                        placeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_33))
                    } else {
                        placeIcon.setImageResource(R.drawable.ic_company_off)
                        placeName.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_99))
                    }
                }

                else -> {
                    // Other types show the stored place name and the on icon whatever isValidate()
                    // returns, and keep the freshly inflated row's default text colour.
                    placeName.text = it.placeName
                    placeIcon.setImageResource(R.drawable.ic_favorite_on)
                }
            }

            // The model is stored on the row so code holding only the view can read back which
            // place it stands for.
            itemView.tag = it
            itemView.setOnClickListener {

            }

            binding.layoutFavorOther.addView(itemView)
        }
    }

}
