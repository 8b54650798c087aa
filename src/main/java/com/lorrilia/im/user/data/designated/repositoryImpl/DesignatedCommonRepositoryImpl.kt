/*
 * Loads the designated-driver main screen data and sends the common terms agreement, each through
 * one DesignatedCommonApi call wrapped in handleApi.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl

import com.lorrilia.im.user.core.remote.network.handleApi
import com.lorrilia.im.user.core.remote.service.designated.DesignatedCommonApi
import com.lorrilia.im.user.data.designated.repository.DesignatedCommonRepository

import javax.inject.Inject

class DesignatedCommonRepositoryImpl @Inject constructor(
    private val commonApi: DesignatedCommonApi
): DesignatedCommonRepository {

    override suspend fun getDesignatedCommonMainInfo(lat: String, lng: String) = handleApi {
        // Only lat and lng come from the caller; the rest are fixed strings, passed by position as
        // "android", "1.9.16", lat, lng, "android".
        commonApi.getCommonMain(
            "android",
            "1.9.16",
            lat,
            lng,
            "android"
        )
    }

    override suspend fun sendCommonTermsAgreement() = handleApi { commonApi.geCommonAgree() }
}
