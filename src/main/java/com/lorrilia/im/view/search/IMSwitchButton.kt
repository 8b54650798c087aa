/*
 * Implements a two-state toggle drawn as a thumb label that slides across a tinted rounded
 * background, with both as children of this FrameLayout. configureLayout sizes the background from
 * the thumb after the thumb's first layout, making it 18dp wider and 2dp taller than the thumb. A
 * tap only flips isChecked and forwards to the caller's listener; the thumb position and the
 * colors change only through setToggle. setToggle waits for a layout if the children have no width
 * yet, and readyToChange then registers a one-shot layout listener and requests a layout so that
 * listener runs.
 */
package com.lorrilia.im.view.search

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lorrilia.im.R
import com.lorrilia.im.util.DpToPx
import com.lorrilia.im.util.LogUtil

class IMSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backgroundView: View
    private val thumbView: TextView
    /**
     * Public and writable; assigning it directly changes neither the thumb position nor the colors
     * until setToggle or readyToChange runs.
     */
    var isChecked = false

    /**
     * Holds the caller's listener, because setOnClickListener is overridden and no longer replaces
     * the internal toggle listener.
     */
    private var externalClickListener: OnClickListener? = null

    init {
        backgroundView = View(context).apply {
            setBackgroundResource(R.drawable.bg_roundtrip_toggle) // 배경 리소스 설정
        }

        thumbView = TextView(context).apply {
            text = context.getString(R.string.reservation_round_trip)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_roundtrip_thumb) // Thumb 리소스 설정
            setPadding(11.DpToPx(), 5.DpToPx(), 11.DpToPx(), 5.DpToPx()) // 텍스트 패딩
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTypeface(null, Typeface.BOLD)
        }

        addView(backgroundView)
        addView(thumbView)

        // Calling super installs the internal handler on View itself, bypassing the override
        // below. The flag flips before the external listener runs, so that listener reads the new
        // state.
        super.setOnClickListener {
            isChecked = !isChecked
            externalClickListener?.onClick(it)

        }

        configureLayout()

    }

    fun setToggle (checked: Boolean, isAnimation: Boolean) {
        this.isChecked = checked

        // A zero width means the children are not laid out yet, and the thumb offset would be
        // computed from zeros, so the move waits for the next layout pass.
        if (backgroundView.width == 0 || thumbView.width == 0) {

            backgroundView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 배경의 크기가 설정됐으므로 이제 Thumb 크기를 얻을 수 있음
                    readyToChange(isAnimation)

                    // 한 번만 호출되어야 하므로 리스너 제거
                    backgroundView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        }else {
            readyToChange(isAnimation)
        }
    }

    /**
     * Both update methods only register a layout listener, so the requestLayout here is what
     * triggers the pass that runs them.
     */
    fun readyToChange (isAnimation: Boolean) {
        // 애니메이션 적용 여부에 따라 다른 메서드 호출
        if (isAnimation) {
            updateThumbPositionWithAnimation()
        } else {
            updateThumbPositionWithoutAnimation()
        }
        backgroundView.requestLayout()
    }

    private fun updateThumbPositionWithoutAnimation() {
        // Example of the checked offset: background 234 px and thumb 180 px, with 2dp = 6 px at
        // density 3, give 234 - 180 - 6 = 48 px, which is 16dp; unchecked returns the thumb to 0.
        // The colors are updated inside this same callback.
        backgroundView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 배경의 크기가 설정됐으므로 이제 Thumb 크기를 얻을 수 있음
                val thumbX =
                    if (isChecked) backgroundView.width - thumbView.width - 2.DpToPx() else 0

                LogUtil.i("imswitch ${backgroundView.width} ddd ${thumbView.width}")

                thumbView.translationX = thumbX.toFloat()
                updateBackgroundAndTextColor() // 배경 및 텍스트 색 업데이트

                // 한 번만 호출되어야 하므로 리스너 제거
                backgroundView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Background and text share one color: blue_primary when checked and gray_99 when not. A newly
     * loaded toggle drawable is tinted and set on each call.
     */
    private fun updateBackgroundAndTextColor() {
        // 배경색 업데이트
        val backgroundColor =
            if (isChecked) ContextCompat.getColor(context, R.color.blue_primary)
            else ContextCompat.getColor(context, R.color.gray_99)
        val background = context.getDrawable(R.drawable.bg_roundtrip_toggle)!!
        DrawableCompat.setTint(background, backgroundColor)
        backgroundView.background = background


        // 텍스트 색상 업데이트
        val textColor =
            if (isChecked) ContextCompat.getColor(context, R.color.blue_primary)
            else ContextCompat.getColor(context, R.color.gray_99)
        thumbView.setTextColor(textColor) // 텍스트 색상 설정
    }

    /**
     * Does not call super, so the internal toggle listener stays installed and runs the caller's
     * listener itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // 외부에서 설정한 onClickListener를 external 변수에 저장
        externalClickListener = listener
    }

    private fun configureLayout() {

        // A 1dp margin on every side of the thumb, also counted as padding when the background is
        // sized.
        val paddingPx = 1.DpToPx()

        val thumbParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_VERTICAL // 세로 가운데 정렬
            setMargins(paddingPx, paddingPx, paddingPx, paddingPx) // 원하는 간격 설정
        }

        thumbView.layoutParams = thumbParams

        // BackgroundView의 크기를 Thumb의 너비와 높이로 설정
        thumbView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Example at density 1: a 60x30 px thumb gives a background of 60 + 2 + 16 = 78 px by
            // 30 + 2 = 32 px. The extra 16dp is exactly the distance the thumb travels when
            // checked.
            override fun onGlobalLayout() {
                val width = thumbView.width + (paddingPx * 2) + 16.DpToPx()
                val height = thumbView.height + (paddingPx * 2)

                val backgroundParams = LayoutParams(
                    width,
                    height
                )
                backgroundView.layoutParams = backgroundParams

                // 리스너 제거 (한 번만 호출 필요)
                thumbView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Starts the thumb in the unchecked, leftmost position.
        thumbView.translationX = 0f
    }

    private fun updateThumbPositionWithAnimation() {
        // Animates for 300 ms from the thumb's current translation to the same target that the
        // non-animated path computes.
        backgroundView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 배경의 크기가 설정됐으므로 이제 Thumb 크기를 얻을 수 있음
                val thumbX = if (isChecked) backgroundView.width - thumbView.width - 2.DpToPx() else 0

                // 애니메이션을 사용하여 thumb 위치 변경
                val animator = ValueAnimator.ofFloat(thumbView.translationX, thumbX.toFloat())
                animator.duration = 300 // 애니메이션 지속 시간 설정
                animator.addUpdateListener { animation ->
                    thumbView.translationX = animation.animatedValue as Float
                }
                animator.start() // 애니메이션 시작

                // 한 번만 호출 필요
                backgroundView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The colors change at once here, before the layout callback and the animation; the
        // non-animated path recolors inside its callback instead.
        updateBackgroundAndTextColor() // 배경 및 텍스트 색 업데이트
    }
}
