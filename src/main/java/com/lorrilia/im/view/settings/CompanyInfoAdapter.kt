/*
 * Binds company info rows to list items and chooses, per row, between a plain text field and an
 * underlined link area based on the row's page value. Every holder's item view shares one click
 * listener supplied by the owner. The bound CompanyInfoListModel is stored as that view's tag, so
 * the listener can tell which row was tapped.
 */
package com.lorrilia.im.view.settings

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorrilia.im.data.model.CompanyInfoListModel
import com.lorrilia.im.databinding.ItemCompanyInfoBinding
import com.lorrilia.im.view.base.adapter.BaseRecyclerAdapter

class CompanyInfoAdapter(val listener: View.OnClickListener): BaseRecyclerAdapter<CompanyInfoListModel> () {

    /**
     * Page values compared in onBindViewHolder; email rows match neither link case, so they are
     * shown as plain text.
     */
    companion object {
        const val PAGE_EMAIL = "email"
        const val PAGE_BROWSER = "browser"
        const val PAGE_SUPPORT = "support"
    }

    class ViewHolder(val binding: ItemCompanyInfoBinding, adapter: BaseRecyclerAdapter<CompanyInfoListModel>) :
            BaseRecyclerAdapter.ViewHolder<CompanyInfoListModel>(binding.root, adapter) {

        val ll_item: View = binding.llItem
        val tv_title: TextView = binding.tvTitle
        val tv_cont: TextView = binding.tvCont
        val ll_link: View = binding.llLink
        val tv_link: TextView = binding.tvLink
        val view_under: View = binding.viewUnder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder<CompanyInfoListModel> {
        val binding = ItemCompanyInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding, this)

        // The listener is attached once per holder, not once per bind, and the current row reaches
        // it only through the tag set in onBindViewHolder.
        holder.ll_item.setOnClickListener(listener)

        return holder
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder<CompanyInfoListModel>, position: Int) {

        val item = getItem(position)

        if(holder is ViewHolder) {

            // A null item leaves the recycled views exactly as they were last bound.
            item?.let { company ->
                holder.tv_title.text = company.title
                holder.ll_item.tag = company

                if(company.page == PAGE_BROWSER) {
                    holder.tv_cont.visibility = View.GONE
                    holder.ll_link.visibility = View.VISIBLE

                    holder.tv_link.text = company.cont
                } else if (company.page == PAGE_SUPPORT) {
                    holder.tv_cont.visibility = View.GONE
                    holder.ll_link.visibility = View.VISIBLE

                    holder.tv_link.text = company.cont
                    // Only support rows set the link text and underline colors here; browser rows
                    // keep whatever colors those views already have.
                    holder.tv_link.setTextColor(Color.BLACK)
                    holder.view_under.setBackgroundColor(Color.BLACK)
                } else {
                    holder.tv_cont.visibility = View.VISIBLE
                    holder.ll_link.visibility = View.GONE

                    holder.tv_cont.text = company.cont
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
