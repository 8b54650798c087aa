package com.lorrilia.im.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.view.settings.SettingsActivity
import com.lorrilia.im.view.settings.SettingsViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's own Application builds its Dagger component, and an activity it starts is injected
 * through that component: SettingsActivity gets its view model factory and, from it, its view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ApplicationInjectionTest {

    /**
     * BaseApplication's crash handler shows the error screen and ends the process (System.exit), which
     * would end the test JVM too: a stray exception of a background thread is printed instead.
     */
    @Before
    fun keepTestJvmOnStrayExceptions() {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught in $thread: $e")
            e.printStackTrace()
        }
    }

    @Test
    fun settingsActivityFindsItsInjectedViewModel() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        // The activity made its view model in onCreate through the injected factory; a provider that
        // may not create one can only hand back that stored instance.
        val refuse = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw AssertionError("SettingsViewModel was not created by the injected factory")
        }
        val viewModel = ViewModelProvider(activity, refuse)[SettingsViewModel::class.java]
        assertSame(viewModel, ViewModelProvider(activity, refuse)[SettingsViewModel::class.java])
        assertSame(RuntimeEnvironment.getApplication(), viewModel.application)
    }
}
