/*
 * Shows the magic pass usage guide as a dialog with a title, one inflated row per how-to string
 * from the "howToArray" argument, and a close button. onCreate sets a no-title dialog style,
 * initialize fills in the content and then sizes the window, and the sizing step waits for the
 * first layout before deciding whether to cap the height.
 */
package com.lorrilia.im.view.magicpass

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.lorrilia.im.R
import com.lorrilia.im.databinding.FragmentMagicPassGuideBinding
import com.lorrilia.im.databinding.ItemTextHeadBinding
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.view.base.dialog.BaseBindingDialogFragment

class MagicPassGuideFragment : BaseBindingDialogFragment<FragmentMagicPassGuideBinding, MagicPassViewModel>() {
    override fun getViewBinding(): FragmentMagicPassGuideBinding =
        FragmentMagicPassGuideBinding.inflate(layoutInflater)

    override fun viewModel(): Class<MagicPassViewModel> = MagicPassViewModel::class.java

    override fun initialize() {
        FirebaseUtil.logScreen(context, "magicPassInfo")

        binding.tvMagicPassGuide.text = "${getString(R.string.magic_pass)} ${getString(R.string.common_use_guide)}"
        // scroll bar 설정
        binding.svMagicPassGuide.isVerticalScrollBarEnabled = true
        binding.svMagicPassGuide.isScrollbarFadingEnabled = false
        // 마법패스 사용방법 설명 불러오기
        val magicPassGuideList = arguments?.getStringArray("howToArray")?.toList() ?: emptyList()
        if (magicPassGuideList.isNotEmpty()) addMagicPassGuideDescription(magicPassGuideList)

        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }

        // 다이얼로그 height 설정
        setFragmentHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog)
    }

    // 다이얼로그 height 설정
    private fun setFragmentHeight() {
        // Does nothing when the dialog or its window is null; for example, on a 1080x2000 screen
        // the window gets width 961 and a height cap of 1780.
        dialog?.window?.run {
            // 최대 높이
            val maxHeight = (resources.displayMetrics.heightPixels*0.89).toInt()
            val width = (resources.displayMetrics.widthPixels*0.89).toInt()
            // 높이 wrap_content, 넓이 화면 넓이의 89%로 초기 설정
            this.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.decorView.also {
                it.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                    // The listener removes itself first so the check runs once. If the laid-out
                    // dialog is taller than the cap, for example 1900 against 1780, the scroll
                    // view's height is set to 0 and the window is fixed at the cap; otherwise the
                    // window stays wrap_content.
                    override fun onGlobalLayout() {
                        // 리스너 제거
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // 최대 높이를 넘어설 경우
                        if (it.height > maxHeight) {
                            // 스크롤 가능하도록 높이 설정
                            binding.svMagicPassGuide.layoutParams = binding.svMagicPassGuide.layoutParams?.apply { height = 0 }
                            // layout 반영
                            binding.svMagicPassGuide.requestLayout()
                            // 설정한 max height값으로 전체 높이 설정
                            this@run.setLayout(width, maxHeight)
                        }
                    }
                })
            }
        }
    }

    // 마법패스 사용법 설명 추가
    private fun addMagicPassGuideDescription(guideList: List<String>) {
        guideList.onEach {
            ItemTextHeadBinding.inflate(layoutInflater).apply {
                textPointGuide.text = it
            }.run {
                // Rows are appended to llDesc in array order.
                binding.llDesc.addView(this.root)
            }
        }
    }
}
