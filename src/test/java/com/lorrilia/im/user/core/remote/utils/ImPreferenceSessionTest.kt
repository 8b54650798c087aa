/*
 * Checks that ImPreference keeps the session and app config in Hawk and reads them back. Each test
 * starts from an emptied store, saves values through ImPreference's setters, then reads them
 * through its getters or straight from Hawk under the key the network layer reads. Order matters
 * inside a test: the push token and the token model must be saved before a refresh request can be
 * built or a login reported.
 */
package com.lorrilia.im.user.core.remote.utils

import android.app.Application
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.model.DesignatedAppConfigText
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session rules the app's calls rest on: what a token refresh sends and keeps, and what
 * signing out leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImPreferenceSessionTest {

    @Before
    fun initHawk() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        // Clearing right after init means each test sees only the token, push token or config it
        // saves itself. Without it, isLogin and the refresh request could pass on values left by
        // another test.
        Hawk.deleteAll()
    }

    /**
     * A null refresh gives a token answer with no refresh token, as in the second test.
     */
    private fun token(access: String, refresh: String?) = ApiResponseAccessToken().apply {
        accessToken = access
        expiresIn = "2030-01-01 00:00:00"
        refreshToken = refresh
    }

    @Test
    fun theSavedAppConfigGivesTheDesignatedServicesTexts() {
        val config = AppConfigModel().apply {
            appConfigGeneral.replacementDriverRetrySec = 30
            appConfigReplacementDriverText = DesignatedAppConfigText(replacementDriverTermsAgreementTitle = "Designated terms")
        }

        // Only the whole config is saved. The assertions below show getDesignatedAppConfigModel
        // builds its appConfigText from appConfigReplacementDriverText and keeps appConfigGeneral
        // as it is.
        ImPreference.setAppConfigModel(config)

        val designated = ImPreference.getDesignatedAppConfigModel()
        assertEquals("Designated terms", designated.appConfigText.replacementDriverTermsAgreementTitle)
        assertEquals(30, designated.appConfigGeneral.replacementDriverRetrySec)
    }

    @Test
    fun refreshSendsTheStoredRefreshTokenAndKeepsItWhenTheAnswerHasNone() {
        ImPreference.setFcmToken("fcm-1")
        ImPreference.setAccessTokenModel(token("access-1", "refresh-1"))

        // The request pairs the stored refresh token with the saved push token, so both setters
        // must run before it. The !! holds only while a token model is stored.
        val request = ImPreference.getRefreshTokenRequestModel()!!
        assertEquals("refresh-1", request.refreshToken)
        assertEquals("fcm-1", request.deviceToken)

        // An update whose refresh token is null must change the access token but leave the stored
        // refresh token in place.
        ImPreference.updateAccessTokenModel(token("access-2", null))

        assertEquals("access-2", ImPreference.getAccessToken())
        assertEquals("refresh-1", ImPreference.getRefreshTokenRequestModel()!!.refreshToken)
        // The dispatcher reads the bare copy of the token.
        assertEquals("access-2", Hawk.get<String>("SP_ACCESS_TOKEN"))
    }

    @Test
    fun logoutDropsTheSessionButKeepsTheDevicesPushToken() {
        ImPreference.setFcmToken("fcm-1")
        ImPreference.setAccessTokenModel(token("access-1", "refresh-1"))
        assertTrue(ImPreference.isLogin())

        ImPreference.logout()

        assertFalse(ImPreference.isLogin())
        // With the session gone, the refresh request is null rather than a request with empty
        // fields.
        assertNull(ImPreference.getRefreshTokenRequestModel())
        assertNull(Hawk.get<String>("SP_ACCESS_TOKEN"))
        assertEquals("fcm-1", ImPreference.getFcmToken())
    }
}
