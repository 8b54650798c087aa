/*
 * Tests DesignatedViewModel against a local HttpServer whose per-path contexts answer and record
 * each request's path and query, its X-Access-Token header and its body. Each test registers
 * answers, drives the view model, and uses await to pump the main looper until a state appears. It
 * then checks what was sent (requests, tokens, bodies) and what the view model exposes. setUp must
 * run first: it resets Hawk, stores the token the interceptor sends, builds Retrofit clients on
 * the server's port and constructs the view model. tearDown stops polling before the server.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import android.app.Application
import android.os.Looper
import com.google.gson.JsonParser
import com.lorrilia.im.user.core.remote.common.FareCallType
import com.lorrilia.im.user.core.remote.model.ApiRequestBoardingFare
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.user.core.remote.network.ApiServiceModule
import com.lorrilia.im.user.core.remote.network.ImInterceptor
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.core.util.Location
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedBoardingRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedCommonRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedFareRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedSearchRepositoryImpl
import com.lorrilia.im.user.data.designated.repositoryImpl.DesignatedUsingRepositoryImpl
import com.lorrilia.im.user.data.repositoryImpl.InaviMapRepositoryImpl
import com.lorrilia.im.user.data.repositoryImpl.PaymentRepositoryImpl
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The designated-driver screen's view model against the taxi, designated and navigation servers,
 * played by one HTTP server on this machine (each under its own path). The view model is built
 * from the app's own services (ApiServiceModule), repositories and interceptor, as the app's
 * Dagger graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignatedViewModelTest {

    /**
     * Its port is known only after start, so the base URLs are built in setUp.
     */
    private lateinit var server: HttpServer
    /**
     * The three collections are synchronized because the server's handler threads write them while
     * the test thread reads them in await and the assertions.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Keyed by path without query, with one entry per request in arrival order. An entry is null
     * when the header was absent. A list's size gives the attempt number passed to reply.
     */
    private val tokens = Collections.synchronizedMap(mutableMapOf<String, MutableList<String?>>())
    /**
     * Keeps only the latest body per path: a second request to a path overwrites the first.
     */
    private val bodies = Collections.synchronizedMap(mutableMapOf<String, String>())
    private lateinit var viewModel: DesignatedViewModel

    private val departure = MapLocationModel(Location(37.5665, 126.978), "서울시청", "중구 세종대로 110")
    private val arrival = MapLocationModel(Location(37.4979, 127.0276), "강남역", "강남구 강남대로 396")

    /** The server's answer at path: reply gets the number of earlier requests there, gives status and body. */
    private fun answer(path: String, reply: (attempt: Int) -> Pair<Int, String>) {
        // A context matches by path prefix, so /taxi/v1/coupons also answers
        // /taxi/v1/coupons/A/25000. Registering the same path twice throws, so each test gives a
        // path one answer, made per attempt if needed.
        server.createContext(path) { exchange: HttpExchange ->
            val uri = exchange.requestURI
            // The request is recorded before reply runs, so the list is in arrival order even when
            // a reply fails.
            requests.add(uri.path + (uri.rawQuery?.let { "?$it" } ?: ""))
            val sentTokens = tokens.getOrPut(uri.path) { mutableListOf() }
            sentTokens.add(exchange.requestHeaders.getFirst("X-Access-Token"))
            bodies[uri.path] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // The first request at a path gets attempt 0 and the second gets 1. The expired-token
            // test uses this to send 401 once and then the fares.
            val (status, json) = reply(sentTokens.size - 1)
            val body = json.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    /**
     * Same answer with status 200 for every attempt.
     */
    private fun answer(path: String, json: String) = answer(path) { 200 to json }

    @Before
    fun setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        // The store is emptied before the token is saved, so each test starts with only access-1
        // and refresh-1.
        Hawk.deleteAll()
        // The interceptor sends this access token, as the assertions on tokens show. It is saved
        // before the view model makes any request.
        ImPreference.setAccessTokenModel(ApiResponseAccessToken().apply {
            accessToken = "access-1"
            refreshToken = "refresh-1"
        })

        // Port 0 lets the system choose a free port, and backlog 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.start()
        val host = "http://127.0.0.1:${server.address.port}"
        // One client for the three servers, with the app's token interceptor, as ApiModule has it.
        val client = OkHttpClient.Builder().addInterceptor(ImInterceptor("$host/taxi") {}).build()
        // Each base URL ends in /v1/, so a service's relative path lands under that server's
        // prefix, for example fares at /designated/v1/fares.
        fun retrofit(name: String) = Retrofit.Builder()
            .baseUrl("$host/$name/v1/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val taxi = retrofit("taxi")
        val designated = retrofit("designated")
        val navigation = retrofit("navigation")
        // Its providers turn each Retrofit into the service interface the matching repository
        // takes.
        val services = ApiServiceModule()

        viewModel = DesignatedViewModel(
            DesignatedCommonRepositoryImpl(services.provideDesignatedCommonApi(designated)),
            DesignatedSearchRepositoryImpl(services.provideDesignatedRouteApi(designated), services.provideTaxiRouteApi(taxi)),
            DesignatedFareRepositoryImpl(services.provideDesignatedFareApi(designated)),
            PaymentRepositoryImpl(services.providePaymentApi(taxi)),
            InaviMapRepositoryImpl(services.provideInaviMapApi(navigation)),
            DesignatedBoardingRepositoryImpl(services.provideDesignatedBoardingApi(designated)),
            DesignatedUsingRepositoryImpl(services.provideDesignatedBoardingApi(designated))
        )
    }

    @After
    fun tearDown() {
        // Polling is stopped first so that no boarding request is still scheduled once the server
        // is gone.
        viewModel.stopPolling()
        server.stop(0)
    }

    /** Runs the main looper until the view model shows what is awaited. */
    private fun <T> await(what: String, value: () -> T?): T {
        // Waits up to 10 seconds. Each pass runs the main looper's queued tasks, checks value,
        // then sleeps 10 ms so the server's threads can answer.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null from value means "not yet", and the first non-null value is returned.
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out waiting for $what; requests: $requests")
        // fail always throws, but Kotlin sees it as returning, so this throw gives the function an
        // end without a value.
        throw AssertionError()
    }

    /**
     * Registers the five answers the fare step needs. Only the fare answer can vary per attempt.
     * The payment list has two cards, the second (index 9) marked default.
     */
    private fun answerFareRoutePayment(coupons: String = "[]", fares: (attempt: Int) -> Pair<Int, String> = { 200 to FARES }) {
        answer("/designated/v1/fares", fares)
        answer(
            "/navigation/v1/map/route-normal",
            """{"distance":12400,"duration":1500,"pathList":[
                 {"speed":30,"duration":900,"distance":7000,"roadCode":1,"trafficColor":"G",
                  "coords":[{"lat":37.5665,"lng":126.978},{"lat":37.55,"lng":126.99}]},
                 {"speed":40,"duration":600,"distance":5400,"roadCode":1,"trafficColor":"Y",
                  "coords":[{"lat":37.4979,"lng":127.0276}]}]}"""
        )
        answer(
            "/taxi/v1/payments/methods",
            """{"manage":[],"list":[
                 {"paymentsIdx":7,"name":"A card","isDefault":"N","displayCardNo":"1111-****-****-2222","paymentMethod":"CARD"},
                 {"paymentsIdx":9,"name":"B card","isDefault":"Y","displayCardNo":"3333-****-****-4444","paymentMethod":"CARD"}]}"""
        )
        answer("/taxi/v1/point", """{"point":5000}""")
        answer("/taxi/v1/coupons", coupons)
    }

    private fun fareState(): MainState.Fare {
        viewModel.getFareAndRoute(departure, arrival, departure)
        // The payment comes with the fare state; the coupons for its fare follow, and then loading ends.
        await("the coupons") { requests.takeIf { r -> r.any { it.startsWith("/taxi/v1/coupons") } && !viewModel.isLoading.value } }
        // Called only after loading has ended, so the fare state read here already carries its
        // payment.
        return await("the fare state") { viewModel.mainState.value as? MainState.Fare }
    }

    @Test
    fun fareAndRouteEndInTheFareStateWithTheDefaultCard() {
        answerFareRoutePayment()

        val fare = fareState()

        // Sorting each pair accepts either order within it. Splitting at two still requires both
        // the fare and route requests to come before the payment and point requests.
        assertEquals(
            listOf(
                "/designated/v1/fares?arrivalLat=37.4979&arrivalLng=127.0276&departureLat=37.5665&departureLng=126.978&lat=37.5665&lng=126.978",
                "/navigation/v1/map/route-normal?departureLat=37.5665&departureLng=126.978&arrivalLat=37.4979&arrivalLng=127.0276&option=1&useTaxiFare=10"
            ),
            requests.take(2).sorted()
        )
        assertEquals(listOf("/taxi/v1/payments/methods?accountType=1", "/taxi/v1/point?type=11"), requests.drop(2).take(2).sorted())
        // No request here got a 401, so every one carried the first token.
        assertTrue(tokens.values.flatten().all { it == "access-1" })

        assertEquals(departure, fare.departure)
        assertEquals(arrival, fare.arrival)
        // The fares keep the server's order, with the premium item (call type 2) first in FARES.
        assertEquals(listOf(2, 1), fare.fares.map { it.callType })
        assertEquals(FareCallType.Premium.type, fare.selectedType)
        // Every path's points in path order, as the map draws the route.
        assertEquals(listOf(37.5665, 37.55, 37.4979), fare.route.map { it.latitude })
        // Both come from the route answer's totals, not from its paths.
        assertEquals(1500, fare.expectTime)
        assertEquals(12400, fare.estimatedDistance)

        // The premium fare is paid with its call fee; the default card is chosen.
        assertEquals(33000, fare.payment.fare?.fare)
        // The card marked default is selected, and the list keeps the server's order, so the flags
        // read false, true.
        assertEquals(9, fare.payment.selectedCardInfo?.paymentsIdx)
        assertEquals(listOf(false, true), fare.payment.cards.paymentList.map { it.isSelected })
        assertEquals(5000, fare.payment.point.point)
        // No answer carries a minimum, so 10 is the view model's own value.
        assertEquals(10, fare.payment.point.minPoint)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun callSendsTheFareWithoutItsCallFeeAndFollowsTheDispatch() {
        answerFareRoutePayment()
        // Index 41 from this answer is the one the boarding/41 path serves next.
        answer("/designated/v1/boarding/call", """{"replacementDriverHistoryIdx":41}""")
        answer(
            "/designated/v1/boarding/41",
            """{"status":1,"callType":2,"fare":30000,"callFee":3000,"departureAddress":"서울시청","arrivalAddress":"강남역"}"""
        )
        fareState()

        viewModel.call()
        // Dispatch appears only after the call answer and the boarding info that follows it.
        val dispatch = await("the dispatch state") { viewModel.mainState.value as? MainState.Dispatch }

        val sent = JsonParser.parseString(bodies["/designated/v1/boarding/call"]).asJsonObject
        assertEquals(2, sent["callType"].asInt)
        // The fare state showed 33000, and the call sends 30000 with a separate 3000 fee: 33000 -
        // 3000 = 30000.
        assertEquals(30000, sent["fare"].asInt)
        assertEquals(3000, sent["callFee"].asInt)
        // Index 9 is the default card picked in the fare state.
        assertEquals(9, sent["userPaymentsIdx"].asInt)
        // Time and distance are the route's totals, 1500 and 12400.
        assertEquals(1500, sent["estimatedTime"].asInt)
        assertEquals(12400, sent["estimatedDistance"].asInt)
        assertEquals("강남역", sent["arrivalAddress"].asString)
        // A first call names no earlier one.
        assertTrue(sent["orgReplacementDriverHistoryIdx"] == null)

        assertEquals(41, dispatch.designatedIdx)
        assertEquals(30000, dispatch.info?.fare)
        // A new call starts at the first calling step.
        assertEquals(DispatchState.Calling(CallingStep.Step), viewModel.dispatchState.value)
        // The call is kept so that a retry can name it.
        assertEquals(41, viewModel.callInfo.value.orgReplacementDriverHistoryIdx)
        // The dispatch state starts polling the boarding info.
        assertEquals(PollingState.Start, viewModel.pollingState)
    }

    @Test
    fun theCouponAndPointsChosenInThePaymentStepGoWithTheCall() {
        // Two coupons; the test picks the second, index 4 with a 2500 discount.
        answerFareRoutePayment(coupons = """[{"couponIdx":3,"discountAmount":3000},{"couponIdx":4,"discountAmount":2500}]""")
        answer("/designated/v1/boarding/call", """{"replacementDriverHistoryIdx":41}""")
        answer("/designated/v1/boarding/41", """{"status":1,"callType":2,"fare":30000,"callFee":3000}""")
        fareState()
        // Once the payment is loaded, the coupons for the selected (premium) fare are asked for.
        val coupons = await("the coupons") { (viewModel.mainState.value as? MainState.Fare)?.payment?.coupon?.takeIf { it.size == 2 } }
        // The message is the request path itself, so a failure shows what was asked for instead.
        assertTrue(requests.last(), requests.last().startsWith("/taxi/v1/coupons/A/25000?useType=1&serviceType=1"))

        viewModel.setSelectedCoupon(coupons[1])
        val payment = (viewModel.mainState.value as MainState.Fare).payment
        // The payment sheet hands back the card, the points it let the rider use and the coupon.
        viewModel.selectPayment(payment.selectedCardInfo, payment.point.copy(isSelected = true, isEnablePoint = true, usablePoint = 2000), payment.selectedCoupon)
        // The call is made after selectPayment, so it carries the coupon and points chosen there.
        viewModel.call()
        await("the dispatch state") { viewModel.mainState.value as? MainState.Dispatch }

        val sent = JsonParser.parseString(bodies["/designated/v1/boarding/call"]).asJsonObject
        // The coupon index and the usable points chosen go with the call, while the fare stays the
        // recommended 30000 without the discount taken off.
        assertEquals(4, sent["couponIdx"].asInt)
        assertEquals(2000, sent["usePoint"].asInt)
        assertEquals(30000, sent["fare"].asInt)
    }

    @Test
    fun aRefusedCallShowsTheServersMessageAndStaysOnTheFare() {
        answerFareRoutePayment()
        // A 400 whose top-level message is empty and whose nested error holds the text.
        answer("/designated/v1/boarding/call") {
            400 to """{"reason":"NO_DRIVER","message":"","error":{"reason":"NO_DRIVER","message":"No driver nearby","title":"Call"}}"""
        }
        fareState()

        viewModel.call()
        // Waits for a non-empty message, since the error state starts with an empty one.
        val error = await("the error") { viewModel.errorState.value.takeIf { it.error.messageX.isNotEmpty() } }

        // The message shown is the nested error's, not the empty top-level one.
        assertEquals("No driver nearby", error.error.messageX)
        // A refused call leaves the rider on the fare step with loading ended.
        assertTrue(viewModel.mainState.value is MainState.Fare)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRequestReplayed() {
        // The fare server takes the first token as expired.
        answerFareRoutePayment { attempt ->
            if (attempt == 0) 401 to """{"error":{"message":"expired"}}""" else 200 to FARES
        }
        // The refresh answer carries no refresh token.
        answer("/taxi/v1/auth/refresh-token", """{"accessToken":"access-2","expiresIn":"2030-01-01 00:00:00"}""")

        val fare = fareState()

        // The fare request went out twice: with access-1, which got the 401, and again with
        // access-2 after the refresh.
        assertEquals(listOf("access-1", "access-2"), tokens["/designated/v1/fares"])
        val refresh = JsonParser.parseString(bodies["/taxi/v1/auth/refresh-token"]).asJsonObject
        // The refresh body sends the stored refresh token.
        assertEquals("refresh-1", refresh["refreshToken"].asString)
        assertEquals("access-2", ImPreference.getAccessToken())
        // The answer carried no refresh token: the stored one stays for the next refresh.
        assertEquals("refresh-1", ImPreference.getRefreshToken())
        assertEquals(listOf(2, 1), fare.fares.map { it.callType })
    }

    @Test
    fun aTokenRefusedAgainAfterTheRefreshIsReplayedOnlyOnce() {
        // The fare server refuses the refreshed token as well.
        answerFareRoutePayment { 401 to """{"error":{"message":"expired"}}""" }
        answer("/taxi/v1/auth/refresh-token", """{"accessToken":"access-2","expiresIn":"2030-01-01 00:00:00"}""")

        viewModel.getFareAndRoute(departure, arrival, departure)
        // No fare state ever comes, so the test waits for loading to end after a fare request
        // instead.
        await("the end of loading") { requests.takeIf { r -> r.any { it.startsWith("/designated/v1/fares") } && !viewModel.isLoading.value } }

        // Exactly two attempts: one refresh and one replay, then no further loop.
        assertEquals(listOf("access-1", "access-2"), tokens["/designated/v1/fares"])
    }

    /** A call of the designated server at index idx, in status (core/remote/common/DesignatedStatus). */
    private fun ride(status: Int, fare: Int = 12000) = """{"status":$status,"callType":1,"fare":$fare,"callFee":2000,
        "departureLat":"37.5665","departureLng":"126.978","arrivalLat":"37.4979","arrivalLng":"127.0276",
        "callLat":"37.5665","callLng":"126.978","departureAddress":"서울시청","arrivalAddress":"강남역"}"""

    @Test
    fun aFareRaisedWhileSearchingIsSentWithoutItsCallFeeAndTheCallReloaded() {
        // The ride reads 12000 until the fare change has been received, and 14000 from then on.
        answer("/designated/v1/boarding/41") { 200 to ride(1, if ("/designated/v1/boarding/fare" in bodies) 14000 else 12000) }
        answer("/designated/v1/boarding/fare", """{"replacementDriverHistoryIdx":0}""")
        viewModel.getBoardingInfo(41)
        // Status 1 puts the dispatch in a calling state.
        await("the search") { viewModel.dispatchState.value as? DispatchState.Calling }

        // A standard fare of 16000 with a 2000 fee gives the step ChangeFare(14000, 41): 16000 -
        // 2000 = 14000, for the ride in progress.
        viewModel.updateStandardFare(ApiResponseDesignatedFareItem(callType = 1, callFee = 2000, fare = 16000))
        val step = (viewModel.dispatchState.value as DispatchState.Calling).step as CallingStep.ChangeFare
        assertEquals(CallingStep.ChangeFare(14000, 41), step)
        // Sends the fee-free fare from the step for the same call.
        viewModel.changeBoardingFare(ApiRequestBoardingFare(step.designatedIdx, step.fare))

        // The answer names no call: the one sent is reloaded, and its new fare is the fare shown.
        await("the new fare") { (viewModel.mainState.value as? MainState.Dispatch)?.info?.fare?.takeIf { it == 14000 } }
        // The body names the call and fare from the step.
        val sent = JsonParser.parseString(bodies["/designated/v1/boarding/fare"]).asJsonObject
        assertEquals(41, sent["replacementDriverHistoryIdx"].asInt)
        assertEquals(14000, sent["fare"].asInt)
    }

    @Test
    fun aCancelWhileTheDriverComesEndsTheCall() {
        // Status 3 puts the dispatch in the state where the driver is coming.
        answer("/designated/v1/boarding/41", ride(3))
        answer("/designated/v1/boarding/call/cancel", "{}")
        viewModel.getBoardingInfo(41)
        await("the driver coming") { viewModel.dispatchState.value.takeIf { it == DispatchState.Dispatch } }

        viewModel.callCancel()

        await("the cancel") { viewModel.dispatchState.value.takeIf { it == DispatchState.CallCanceled } }
        // The cancel names the call being followed, 41.
        assertEquals(41, JsonParser.parseString(bodies["/designated/v1/boarding/call/cancel"]).asJsonObject["replacementDriverHistoryIdx"].asInt)
    }

    @Test
    fun aFailedDispatchIsCalledAgainNamingTheFailedCall() {
        // Status 4 gives the failed dispatch; the retry call is answered with 42, which is then in
        // status 1.
        answer("/designated/v1/boarding/41", ride(4))
        answer("/designated/v1/boarding/call", """{"replacementDriverHistoryIdx":42}""")
        answer("/designated/v1/boarding/42", ride(1))
        viewModel.getBoardingInfo(41)
        val failed = await("the failed dispatch") { viewModel.dispatchState.value as? DispatchState.DispatchFail }

        // Retries with the failed call's index and its state.
        viewModel.callRetry(failed.designatedIdx, failed)

        // The dispatch now follows the new call, 42.
        await("the new search") { (viewModel.mainState.value as? MainState.Dispatch)?.takeIf { it.designatedIdx == 42 } }
        val sent = JsonParser.parseString(bodies["/designated/v1/boarding/call"]).asJsonObject
        // The new call names the failed one and repeats its fare and places.
        assertEquals(41, sent["orgReplacementDriverHistoryIdx"].asInt)
        assertEquals(12000, sent["fare"].asInt)
        // The ride gives the coordinates as strings, and the call sends them as numbers.
        assertEquals(37.4979, sent["arrivalLat"].asDouble, 0.0)
        // Back to the first calling step for the new call.
        assertEquals(DispatchState.Calling(CallingStep.Step), viewModel.dispatchState.value)
    }

    @Test
    fun theLastRideIsResumedOnBoardAndPolled() {
        // The last ride's status 7 is the same as the one its boarding info gives.
        answer("/designated/v1/boarding/last", """{"replacementDriverHistoryIdx":41,"status":7}""")
        answer("/designated/v1/boarding/41", ride(7))

        viewModel.getLastBoardingInfo()

        // Status 7 resumes on board, and the dispatch follows the last ride's index.
        await("the ride on board") { viewModel.dispatchState.value.takeIf { it == DispatchState.Boarding } }
        assertEquals(41, (viewModel.mainState.value as MainState.Dispatch).designatedIdx)
        assertEquals(PollingState.Start, viewModel.pollingState)
    }

    @Test
    fun aDispatchWithNoCallResetsAndTheNextCallIsStillPolled() {
        // Status 1 on the first poll, then 3 on later ones.
        answer("/designated/v1/boarding/41") { attempt -> 200 to ride(if (attempt == 0) 1 else 3) }
        // A dispatch with call index 0 names no call.
        viewModel.setMainState(MainState.Dispatch(0))
        viewModel.setDispatchState(DispatchState.Calling(CallingStep.Step))
        // Runs the queued tasks so both states apply before polling starts.
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.startPolling()
        // Polling with no call resets the dispatch to Default.
        await("the reset") { viewModel.dispatchState.value.takeIf { it == DispatchState.Default } }

        // The next call is polled: the driver found on the following answer is shown.
        viewModel.getBoardingInfo(41)
        // After the reset the second answer is reached, so polling keeps running for the new call.
        await("the driver coming") { viewModel.dispatchState.value.takeIf { it == DispatchState.Dispatch } }
    }

    @Test
    fun theRidesInProgressAreListed() {
        // Two rides in progress, the first with a driver.
        answer(
            "/designated/v1/boarding/history",
            """[{"replacementDriverHistoryIdx":42,"status":3,"driverName":"Kim","departureAddress":"서울시청","arrivalAddress":"강남역"},
                {"replacementDriverHistoryIdx":41,"status":1,"departureAddress":"서울역","arrivalAddress":"강남역"}]"""
        )

        viewModel.getUsingDesignatedList()

        val list = await("the list") { (viewModel.usingList.value as? ViewState.Success)?.data }
        // The list keeps the server's order.
        assertEquals(listOf(42, 41), list.map { it.replacementDriverHistoryIdx })
        assertEquals("Kim", list[0].driverName)
    }

    private companion object {
        /**
         * The premium fare has a 3000 fee added to its 30000 recommendation for the 33000 payment
         * fare; the standard fare follows it.
         */
        const val FARES = """[
            {"callType":2,"callTypeName":"Premium","recommendFare":30000,"minFare":25000,"maxFare":40000,
             "fareUnit":1000,"callFee":3000,"isChangeFare":"Y"},
            {"callType":1,"callTypeName":"Standard","recommendFare":25000,"minFare":20000,"maxFare":35000,
             "fareUnit":1000,"callFee":2000,"isChangeFare":"N"}]"""
    }
}
