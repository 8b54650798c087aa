/*
 * Adapter for a wrapping banner strip: unless there is exactly one banner, it reports
 * Int.MAX_VALUE items and maps each position onto the list by modulo. It loads each image with
 * Glide and forwards taps on banners with a non-empty link to a listener set beforehand.
 */
package com.lorrilia.im.view.customview.flipperview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrilia.im.R
import com.lorrilia.im.data.model.Banner
import com.lorrilia.im.util.LogUtil

class NoUse_MenuBannerAdapter(private val context: Context, private val sliderImage: List<Banner>) :
    RecyclerView.Adapter<NoUse_MenuBannerAdapter.ViewHolder>() {
    interface BannerItemListener {
        fun onClick(url: String, idx: Int)
    }

    /**
     * Must be set through setBannerItemListener before a banner with a link is tapped; otherwise
     * lateinit throws.
     */
    private lateinit var bannerItemListener: BannerItemListener

    fun setBannerItemListener(bannerItemListener: BannerItemListener) {
        this.bannerItemListener = bannerItemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_menu_banner, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (sliderImage.isNotEmpty())
        // Wraps the position onto the list, e.g. position 7 with three banners binds index 1.
        holder.bindSliderImage(sliderImage[position % sliderImage.size])
        holder.mImageView.setOnClickListener {
            LogUtil.i("")

            if (sliderImage.isEmpty())
                return@setOnClickListener
            val url = sliderImage.get(position % sliderImage.size).link
            val idx = sliderImage.get(position % sliderImage.size).idx
            LogUtil.i("link : "+ url)

            if(url == null || url.isEmpty())
                return@setOnClickListener

            bannerItemListener.onClick(url, idx)
        }
    }

    /**
     * Only a single banner yields one item; an empty list still reports Int.MAX_VALUE, and then
     * binding skips the image and taps return early.
     */
    override fun getItemCount(): Int = if(sliderImage.size != 1) Int.MAX_VALUE else 1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mImageView: ImageView = view.findViewById(R.id.image_item)
        fun bindSliderImage(slider: Banner?) {
            // Skips Glide when the hosting activity is finishing or destroyed; the cast requires
            // the adapter's context to be an Activity.
            if ((context as Activity).isFinishing || context.isDestroyed)
                return

            Glide.with(context)
                .load(slider?.imageUrl)
                .into(mImageView)

        }
    }
}
