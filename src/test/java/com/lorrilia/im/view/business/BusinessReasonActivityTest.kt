package com.lorrilia.im.view.business

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.R
import com.lorrilia.im.data.model.BusinessReasonModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.SignedInRiderTest

/**
 * The business ride reason, as the taxi call opens it: the reasons come from the API (the stand-in's four, then the
 * row for a typed reason), the first is chosen until another row is tapped, and Apply returns the chosen one.
 */
class BusinessReasonActivityTest : SignedInRiderTest("01033334444") {
    @Test
    fun theTappedReasonIsReturned() {
        val activity = Robolectric.buildActivity(BusinessReasonActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        rider.idleUntil { list.adapter!!.itemCount == 5 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btn_apply).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val reason = shadowOf(activity).resultIntent.getSerializableExtra("businessReason") as BusinessReasonModel
        assertEquals(2, reason.reasonIdx)
        assertEquals("Business trip", reason.reason)
    }
}
