/*
 * Drives ImMapRepository through real Retrofit services pointed at a LocalServer, then checks both
 * the request path and query the repository produced and the model it built from the canned JSON.
 * The map, search and two extra services all share one client from the rule, so each test sees
 * every request the repository makes. Canned answers are registered per path before the repository
 * call, and blockingGet keeps each test on one thread.
 */
package com.lorrilia.im.data.api.map

import android.app.Application
import com.lorrilia.im.data.api.kakao.KakaoService
import com.lorrilia.im.data.api.naver.NaverService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.LocalServer

/**
 * The map repository against a map server on this machine: the app's MapService and models parse
 * what the server answers, built the way ImMapNetworkModule builds the map client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImMapRepositoryTest {

    @get:Rule
    val server = LocalServer()
    private lateinit var repository: ImMapRepository

    @Before
    fun startServer() {
        // A new repository is built per test over the rule's client, so no state carries between
        // tests.
        val retrofit = server.retrofit
        repository = ImMapRepository(
            RuntimeEnvironment.getApplication(),
            retrofit.create(MapService::class.java),
            retrofit.create(KakaoService::class.java),
            retrofit.create(NaverService::class.java)
        )
    }

    @Test
    fun reverseGeoTurnsTheServersAddressIntoTheLocationAsked() {
        // Registers a 200 answer with this JSON body for the reverse-geocoding path.
        server.answer(
            "/v1/map/reverse-geocoding", 200,
            """{"address":"서울 중구 세종대로 110","addressDetail":"서울특별시청",
               "addressDepth1":"서울특별시","addressDepth2":"중구","addressDepth3":"태평로1가"}"""
        )

        val location = repository.reverseGeo("37.5665", "126.978").blockingGet()

        // lat and lng go out in that order, exactly as the strings given.
        assertEquals(listOf("/v1/map/reverse-geocoding?lat=37.5665&lng=126.978"), server.requests)
        assertEquals("서울 중구 세종대로 110", location.address)
        assertEquals("서울특별시청", location.addressDetail)
        assertEquals(listOf("서울특별시", "중구", "태평로1가"), listOf(location.region_1depth, location.region_2depth, location.region_3depth))
        // The server does not echo the point: the location is the one asked about.
        assertEquals(37.5665, location.location.latitude, 0.0)
        // Exact equality holds because the doubles come from the same decimal strings.
        assertEquals(126.978, location.location.longitude, 0.0)
    }

    @Test
    fun reverseGeoWithoutRegionKeepsLowerDepthsEmpty() {
        // Neither address nor the first depth is present.
        server.answer("/v1/map/reverse-geocoding", 200, """{"addressDepth2":"중구","addressDepth3":"태평로1가"}""")

        val location = repository.reverseGeo("37.5", "127.0").blockingGet()

        // A missing address becomes the text None, and without the first depth the two lower
        // depths stay empty even though the server sent them.
        assertEquals("None", location.address)
        assertEquals(listOf("", "", ""), listOf(location.region_1depth, location.region_2depth, location.region_3depth))
    }

    @Test
    fun searchEntryPointAsksForTheReverseGeocodingToo() {
        server.answer(
            "/v1/map/search-entry-point", 200,
            """{"lat":"37.5663","lng":"126.9779","reverseGeoCoding":{"address":"세종대로 110"}}"""
        )

        val entry = repository.searchEntryPoint("37.5665", "126.978").blockingGet()

        // The repository appends isReverseGeocoding=Y on its own.
        assertEquals(listOf("/v1/map/search-entry-point?lat=37.5665&lng=126.978&isReverseGeocoding=Y"), server.requests)
        // Unlike reverseGeo, the latitude here is the server's value, kept as a string, not the
        // one asked.
        assertEquals("37.5663", entry.latitude)
        assertEquals("세종대로 110", entry.reverseGeoCoding?.address)
    }
}
