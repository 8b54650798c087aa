/*
 * Shows payment methods as card rows in a RecyclerView and styles each row by its payment method.
 * Taps are reported to an optional listener. setCardList swaps the whole list. getItemCount and
 * onBindViewHolder both read its paymentList. Each bound row forwards clicks on its card
 * background together with the position it was bound at.
 */
package com.lorrilia.im.user.feature.common.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.databinding.ItemCardInfoBinding
import com.lorrilia.im.user.feature.common.model.PaymentMethodList
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

class CardAdapter : RecyclerView.Adapter<CardAdapter.ViewHolder>() {
    /**
     * Starts as an empty list, so the adapter shows zero rows until setCardList is called.
     */
    private var cardList = PaymentMethodList()
    var onClickCardItem: OnClickCardItemListener? = null

    interface OnClickCardItemListener {
        fun onCardItemClick(v: View, pos: Int)
    }

    /**
     * Only replaces the reference, so the caller must tell the RecyclerView to refresh before the
     * new items appear.
     */
    fun setCardList(cardList: PaymentMethodList) {
        this.cardList = cardList
    }

    fun setItemClickListener(listener: OnClickCardItemListener) {
        onClickCardItem = listener
    }

    override fun getItemCount(): Int {
        return cardList.paymentList.size
    }

    // 리스트 내부 구성요소 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // 해당리스트 위치의 데이터 바인딩
        holder.bind(cardList.paymentList[pos])

        // 리스트 아이템 클릭 이벤트 리스너
        holder.binding.cardBg.setOnClickListener {
            // Passes the position captured at bind time, which stays as it is until the row is
            // rebound. With no listener set, the tap is ignored.
            onClickCardItem?.onCardItemClick(it, pos)
        }
    }

    // 리스트 전반적인 레이아웃(각 아이템)  설정, inflate 한 뷰를 매개변수로 입력 받아서 아이템의 뷰홀더 생성
    class ViewHolder(val binding: ItemCardInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(info: PaymentMethodListItem) {
            binding.apply {
                model = info

                // Naver rows show the issuer name in black, hide the type but keep its space, and
                // remove the image. Toss rows remove only the image. All other rows show both
                // image and type. Toss and other rows use white text.
                if (info.paymentMethod == PaymentsMethod.NAVER.type) {
                    cardName.text = info.issuerName
                    cardType.visibility = View.INVISIBLE
                    cardImg.visibility = View.GONE
                    cardName.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                } else if (info.paymentMethod == PaymentsMethod.TOSS.type) {
                    cardImg.visibility = View.GONE
                    cardType.visibility = View.VISIBLE
                    cardName.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                } else {
                    cardImg.visibility = View.VISIBLE
                    cardType.visibility = View.VISIBLE
                    cardName.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                }
            }
        }
    }
}
