package com.lorrilia.im.view.rating

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.lorrilia.im.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The arrival rating screen's sheet (activity_rating_arrival with scene_rating): expanding it, as
 * RatingActivity does on a rating below five, keeps the visibility the screen gave its views (the
 * rider's card shown, "Add card" hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingSheetTest {

    @Test
    fun expandingTheSheetKeepsTheCardRowsAsTheScreenSetThem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        activity.setContentView(R.layout.activity_rating_arrival)
        shadowOf(Looper.getMainLooper()).idle()
        val addCard = activity.findViewById<View>(R.id.text_add_card)
        addCard.visibility = View.INVISIBLE
        val sheet = activity.findViewById<MotionLayout>(R.id.layout_container)
        sheet.transitionToState(R.id.expanded)
        val decor = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        decor.draw(canvas) // the transition moves on as the sheet is drawn, frame by frame
        Thread.sleep(400)
        decor.draw(canvas)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.expanded, sheet.currentState)
        assertEquals(1f, sheet.progress)
        assertEquals(View.INVISIBLE, addCard.visibility)
    }
}
