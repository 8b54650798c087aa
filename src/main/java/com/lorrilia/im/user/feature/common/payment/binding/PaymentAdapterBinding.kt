/*
 * Data-binding adapters that render the payment screen from layout attributes: coupon and point
 * labels, discount and fare totals, and card backgrounds and icons. For card drawables, an issuer
 * code string is parsed to an int and looked up in the card_issuer_code int array. The resulting
 * index picks an entry in the card_bg or card_icon drawable array, and index 0 serves both a match
 * at position 0 and no match. Coupon adapters check the selected card's cardInfoType first, so
 * Direct and Register cards disable coupons.
 */
package com.lorrilia.im.user.feature.common.payment.binding

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lorrilia.im.user.core.remote.model.ApiResponseCoupon
import com.lorrilia.im.user.core.remote.model.ApiResponseCouponInfo
import com.lorrilia.im.user.core.remote.model.ApiResponsePoint
import com.lorrilia.im.user.core.remote.model.CardInfoType
import com.lorrilia.im.user.core.remote.model.DisablePoint
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.user.core.util.StringUtil
import com.lorrilia.im.user.feature.common.R
import com.lorrilia.im.user.feature.common.model.PaymentMethodListItem
import com.lorrilia.im.user.feature.common.model.PaymentsMethod

object PaymentAdapterBinding {

    /**
     * Because requireAll is false, this runs when any attribute is set, with null for the missing
     * ones. A Direct or Register card wins and shows not applicable in red. If there is at least
     * one coupon, an unchosen coupon or couponIdx 0 shows the coupon count in gray, and a chosen
     * coupon shows "- " plus its discount in blue. With no coupons the text reads none and the
     * color is left as it was.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:couponList", "app:selectedCard", "app:selectedCoupon"], requireAll = false)
    fun setTextCoupon(view: TextView, couponList: ApiResponseCoupon?, selectedCard: PaymentMethodListItem?, selectedCoupon : ApiResponseCouponInfo?) {
        LogUtil.i("")

        val context = view.context
        if (selectedCard?.cardInfoType == CardInfoType.Direct.type || selectedCard?.cardInfoType == CardInfoType.Register.type) {
            view.text = context.getString(R.string.common_not_applicable)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.red_error))
        } else if ((couponList?.size ?: 0) > 0) { // 받은 쿠폰 존재시
            if (selectedCoupon == null || selectedCoupon.couponIdx == 0) {
                val num = couponList?.size ?: 0
                view.text =context.getString(R.string.discount_coupon_number_of, num.toString())
                view.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
            } else {
                val couponAmount = StringUtil.getPriceString(selectedCoupon.discountAmount)
                view.text = context.getString(R.string.fare_amount, "- $couponAmount")
                view.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            }
        } else { // 받은 쿠폰 미존재시
            view.text = context.getString(R.string.common_none)
        }
    }

    /**
     * Shows the button for a Direct or Register card or when there are no coupons (null counts as
     * zero). It hides the button only when coupons exist and the card allows them.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:enableCouponList", "app:enableSelectedCard"], requireAll = false)
    fun setEnableCoupon(view: Button, couponList: ApiResponseCoupon?, selectedCard: PaymentMethodListItem? ) {
        LogUtil.i("")

        if (selectedCard?.cardInfoType == CardInfoType.Direct.type || selectedCard?.cardInfoType == CardInfoType.Register.type) {
            view.visibility = View.VISIBLE
        } else if ((couponList?.size ?: 0) < 1) { // 받은 쿠폰 미존재시
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * A null model leaves the view unchanged. Disabled points show not applicable in red. A
     * selected model with usablePoint above 0 shows it as a deduction in blue. Zero usable points,
     * or an unselected model, show the plain amount in gray.
     */
    @JvmStatic
    @BindingAdapter("app:usePoint")
    fun setUsePoint(view: TextView, pointModel: ApiResponsePoint?) {
        LogUtil.i("")

        val context = view.context
        pointModel?.let {
            if (pointModel.disablePoint == DisablePoint.UseDisable) {
                view.setTextColor(ContextCompat.getColor(context, R.color.red_error))
                view.text = context.getString(R.string.common_not_applicable)
            } else if (pointModel.isSelected) {
                if (pointModel.usablePoint > 0) {
                    view.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
                    view.text =
                        "- ${context.getString(R.string.fare_amount, StringUtil.getPriceString(pointModel.usablePoint))}"
                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                    view.text = context.getString(R.string.fare_amount, StringUtil.getPriceString(pointModel.usablePoint))
                }
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.gray_99))
                view.text = context.getString(R.string.fare_amount, StringUtil.getPriceString(pointModel.usablePoint))
            }
        }
    }

    /**
     * When selected, shows the remaining balance as point minus usablePoint, so 5000 points with
     * 3000 used shows 2000. Otherwise it shows the full point.
     */
    @JvmStatic
    @BindingAdapter("app:point")
    fun setPoint(view: TextView, pointModel: ApiResponsePoint?) {
        LogUtil.i("point : $pointModel")
        val context = view.context
        pointModel?.let { viewModel ->
            if (viewModel.isSelected) {
                view.text = context.getString(
                    R.string.fare_balance,
                    StringUtil.getPriceString((viewModel.point - viewModel.usablePoint))
                )
            } else {
                view.text =
                    context.getString(R.string.fare_balance, StringUtil.getPriceString(viewModel.point))
            }
        }
    }

    /**
     * Data binding passes 0 for an unset Int attribute, so only the set values are summed; for
     * example, coupon 1000 and point 2000 show 3000.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:discountCoupon", "app:discountPoint"], requireAll = false)
    fun setDiscount(view:TextView, discountCoupon:Int = 0, discountPoint:Int = 0){
        LogUtil.i("discountCoupon : $discountCoupon")
        LogUtil.i("discountPoint : $discountPoint")

        val context = view.context
        val sbTotal = discountCoupon+discountPoint
        view.text =context.getString(R.string.fare_amount, StringUtil.getPriceString(sbTotal))
    }

    /**
     * Uses the same sum as setDiscount, struck through over the whole text. A total of 0 or less
     * clears the text instead.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:strikeDiscountCoupon", "app:strikeDiscountPoint"], requireAll = false)
    fun setDiscountStrike(view:TextView, discountCoupon:Int = 0, discountPoint:Int = 0){
        LogUtil.i("discountCoupon : $discountCoupon")
        LogUtil.i("discountPoint : $discountPoint")

        val context = view.context
        val sbTotal = discountCoupon+discountPoint
        if(sbTotal> 0){
            val text = context.getString(R.string.fare_amount, StringUtil.getPriceString(sbTotal))
            val spannable = SpannableString(text)
            spannable.setSpan(StrikethroughSpan(), 0, text.length, 0)
            view.text = spannable
        }else{
            view.text = ""
        }

    }

    /**
     * Always sets the struck-through fare. Visibility changes only when a point model is given:
     * visible if selected, invisible if not.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:fares", "app:pointModel"], requireAll = false)
    fun setOriginFareAmount(view: TextView, fares:Int = 0, pointModel: ApiResponsePoint?){
        LogUtil.i("point : $pointModel")

        var feesString = StringUtil.getPriceString(fares) ?: ""
        val spannable = SpannableString(feesString)
        spannable.setSpan(StrikethroughSpan(), 0, feesString.length, 0)
        view.text = spannable
        pointModel?.let { viewModel ->
            if (viewModel.isSelected) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * totalFare minus both discounts, so 10000 - 1000 - 2000 shows 7000. The result is not
     * clamped, so discounts above the fare pass a negative amount to the formatter.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:estimatedDiscountCoupon", "app:estimatedDiscountPoint", "app:totalFare"], requireAll = false)
    fun setEstimated(view: TextView, discountCoupon: Int = 0, discountPoint: Int = 0, totalFare: Int = 0){
        LogUtil.i("discountCoupon : $discountCoupon")
        LogUtil.i("discountPoint : $discountPoint")
        LogUtil.i("totalFare : $totalFare")

        val context = view.context
        view.text =context.getString(R.string.fare_amount, StringUtil.getPriceString(totalFare-discountCoupon-discountPoint))
    }

    /**
     * Hides the layout for Direct, Register and Deferred card types and shows it for any other
     * code.
     */
    @JvmStatic
    @BindingAdapter("app:visibilityCard")
    fun setVisibilityCard(view: LinearLayout, code : Int) {
        if (code == CardInfoType.Direct.type || code == CardInfoType.Register.type || code == CardInfoType.Deferred.type) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Both attributes are required, so this runs only when the layout sets both. Naver and Toss
     * get fixed drawables. Otherwise the issuer code picks from card_bg, and index 0 (an unknown,
     * empty or non-numeric code) uses the default background.
     */
    @JvmStatic
    @BindingAdapter("app:backgroundCard","app:backgroundPaymentMethod")
    fun setBackgroundCard(view: ConstraintLayout, code : String, paymentsMethod : String) {
        if (paymentsMethod == PaymentsMethod.NAVER.type) {
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.bg_card_naver)
        } else if (paymentsMethod == PaymentsMethod.TOSS.type) {
            view.background = AppCompatResources.getDrawable(view.context, R.drawable.bg_card_toss)
        } else {
            val context = view.context
            val idxBg = getIdxBgFromIssuerCode(context, code.getValue(0))
            val drawableList = getDrawableListFromResource(context, R.array.card_bg)
            // The entry is read before idxBg is checked, so card_bg must supply a drawable at
            // every index card_issuer_code can return. Null entries are skipped when loading,
            // which shifts the later positions.
            val bgDrawable = drawableList[idxBg]
            if (idxBg > 0) {
                view.background = bgDrawable
            } else {
                view.background = AppCompatResources.getDrawable(view.context, R.drawable.bg_card_defualt)
            }
        }
    }

    /**
     * Sets the icon as the view's background, not its image. Other methods use card_icon with the
     * same issuer-code index, so that array must line up with card_issuer_code.
     */
    @JvmStatic
    @BindingAdapter("app:backgroundIcon","app:paymentMethod")
    fun setIconCard(view: ImageView, code : String, paymentsMethod : String) {
        if (paymentsMethod == PaymentsMethod.NAVER.type) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_card_pager_naver_pay)
        } else if (paymentsMethod == PaymentsMethod.TOSS.type) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_card_pager_toss_pay)
        } else {
            val context = view.context
            val idxBg = getIdxBgFromIssuerCode(context, code.getValue(0))
            val drawableList = getDrawableListFromResource(context, R.array.card_icon)

            val bgDrawable = drawableList[idxBg]
            // At index 0 the background is cleared; no default icon is set.
            if (idxBg > 0) {
                view.background = bgDrawable
            } else {
                view.background = null
            }
        }
    }

    /**
     * Linear search that returns the first position of the code in card_issuer_code. A missing
     * code also returns 0.
     */
    private fun getIdxBgFromIssuerCode(context: Context, issuerCode: Int): Int {
        val cardTypeArray = context.resources.getIntArray(R.array.card_issuer_code)
        val length = cardTypeArray.size
        for(i in 0 until length){
            if (issuerCode == cardTypeArray[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * Collects the non-null drawables in order and recycles the TypedArray only after all reads,
     * since it can't be read once recycled.
     */
    private fun getDrawableListFromResource(context: Context, resourceId: Int): List<Drawable> {
        val typedArray: TypedArray = context.resources.obtainTypedArray(resourceId)
        val drawableList = mutableListOf<Drawable>()
        val length = typedArray.length()
        for (i in 0 until length) {
            val drawable = typedArray.getDrawable(i)
            if (drawable != null) {
                drawableList.add(drawable)
            }
        }
        typedArray.recycle()
        return drawableList
    }

    // 공백뿐인 값은 기본값, 숫자가 아니면 기본값
    private fun String?.getValue(defaultNumber: Int): Int {
        // Parses the untrimmed string, so "12" gives 12. Null or empty returns the default, and a
        // padded value such as " 12" makes toInt throw, which the catch turns into the default.
        if (TextUtils.isEmpty(this))
            return defaultNumber
        return try {
            if (this != null && this.trim { it <= ' ' }.isNotEmpty()) this.toInt() else defaultNumber
        } catch (e: Exception) {
            defaultNumber
        }
    }

}
