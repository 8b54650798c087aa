package com.lorrilia.im.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.lorrilia.im.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The taxi main screen's layout, from the resource apk that aapt makes, through the app's own binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityCallMainBindingTest {
    @Test
    fun inflatesTheMainScreenAndBindsItsViewsAndIncludes() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityCallMainBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.btnStartLocation.rootView)
        assertEquals(R.id.btn_start_location, binding.btnStartLocation.id)
        assertEquals(R.id.navi_bottom, binding.naviBottom.id)
        // an included layout is bound as its own binding, under the include's id
        assertEquals(R.id.start_point, binding.startPoint.root.id)
        assertSame(binding.root, binding.includeDriverInfo.root.rootView)
    }
}
