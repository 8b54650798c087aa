/*
 * Supplies banner pages to the ViewPager2 in BannerFlipperView. For any list size other than one
 * it reports Integer.MAX_VALUE items, so pages can advance without end, and every position is
 * mapped to a banner with position modulo the list size. Each page loads its banner image with
 * Glide, and a tap passes that banner's link and idx to the listener, skipping banners with no
 * link.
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
import com.lorrilia.im.databinding.ItemMenuBannerBinding
import com.lorrilia.im.util.LogUtil

class MenuBannerAdapter(private val context: Context, private val sliderImage: List<Banner>) :
    RecyclerView.Adapter<MenuBannerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemViewBinding = ItemMenuBannerBinding.bind(itemView)
        val mImageView: ImageView = itemViewBinding.imageItem

        fun bindSliderImage(banner: Banner?) {
            //이미지 호출부
            val activity = context as Activity
            // The cast requires an Activity context; the image load is skipped once that Activity
            // is finishing or destroyed.
            if(!activity.isFinishing && !activity.isDestroyed)
                Glide.with(activity).load(banner?.imageUrl).into(mImageView)
        }

    }
    /**
     * Must be set before a banner with a non-empty link is tapped; BannerFlipperView always sets
     * it before attaching the adapter.
     */
    private lateinit var bannerItemListener: BannerItemListener

    fun setBannerItemListener(listener: BannerItemListener) {
        bannerItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_banner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (sliderImage.isNotEmpty())
            // With 4 banners, position 10 binds banner 10 % 4 = 2; an empty list binds nothing.
            holder.bindSliderImage(sliderImage[position % sliderImage.size])

        holder.mImageView.setOnClickListener {
            LogUtil.i("")
            if (sliderImage.isEmpty()) return@setOnClickListener
            val link = sliderImage[position%sliderImage.size].link
            val idx = sliderImage[position%sliderImage.size].idx
            LogUtil.i("link : $link")
            if (!link.isNullOrEmpty())
                // Empty or null links do not reach the listener, so a banner without a link is not
                // clickable in effect.
                bannerItemListener.onClick(link, idx)

        }
    }

    /**
     * A single banner reports 1, so it cannot be swiped; every other size, including zero, reports
     * Integer.MAX_VALUE.
     */
    override fun getItemCount(): Int {
        //무한 스크롤을 위한 용량 확장
        return if (sliderImage.size !=1 ) Integer.MAX_VALUE
        else sliderImage.size

    }

    interface BannerItemListener {
        fun onClick(url: String, idx: Int)
    }
}
