package com.lorrilia.im.user.core.ui.comm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrilia.im.user.core.ui.databinding.NaviMainBottomBinding
import com.lorrilia.im.user.core.ui.model.BottomMenuModel

/**
 * The main screens' bottom tab bar (navi_main_bottom). Tabs are numbered as NaviBottomClickListener
 * reports them: 1 taxi, 2 designated driver, 3 event, 4 business, 5 menu.
 */
class NaviBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NaviMainBottomBinding.inflate(LayoutInflater.from(context), this, true)

    private val tabs = with(binding) {
        listOf(btnNaviTaxi, btnNaviDesignated, btnNaviEvent, btnNaviBusiness, btnNaviMenu)
    }

    /**
     * Marks tab number position as the current one; selection reaches the tab's icon and title.
     */
    fun setSelectedNavi(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.isSelected = index + 1 == position }
    }

    fun setOnClickListener(listener: NaviBottomClickListener) {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { listener.onClick(it, index + 1) }
        }
    }

    /**
     * Flags the tab icons from the main info: rides in progress on the taxi and designated tabs,
     * news on the event and business tabs, an unread notice on the menu tab.
     */
    fun setBottomResourceBaseOnMainInfo(model: BottomMenuModel) {
        with(binding) {
            ivNaviTaxi.isActivated = model.usingTaxiCount > 0
            ivNaviDesignated.isActivated = model.usingReplacementDriverCount > 0
            ivNaviEvent.isActivated = model.isNewEvent
            ivNaviBusiness.isActivated = model.isNewBusiness
            ivNaviMenu.isActivated = model.isNotification
        }
    }
}
