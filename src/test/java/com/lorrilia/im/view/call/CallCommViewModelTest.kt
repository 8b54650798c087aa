/*
 * Builds CallCommViewModel by hand from the app's five repositories, each over a service created
 * on LocalServer's Retrofit. It then asks for a ride by its index and reads the view model's live
 * data. LocalServer records request paths and replies with the status and body given to answer.
 * Each test therefore fixes one reply and checks both the request made and what the view model
 * exposes.
 */
package com.lorrilia.im.view.call

import android.app.Application
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.boarding.BoardingService
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.common.CommonService
import com.lorrilia.im.data.api.kakao.KakaoRepository
import com.lorrilia.im.data.api.kakao.KakaoService
import com.lorrilia.im.data.api.naver.NaverRepository
import com.lorrilia.im.data.api.naver.NaverService
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.api.user.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import standin.LocalServer

/**
 * The receipt after arrival (ArrivalCompleteActivity) reads its ride through CallCommViewModel:
 * the boarding API on a server on this machine, through the app's services and repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallCommViewModelTest {

    // The view model hops to io and back to the main thread; here both run in place.
    @get:Rule
    val server = LocalServer()
    private lateinit var viewModel: CallCommViewModel

    @Before
    fun setUp() {
        // Every service comes from the same Retrofit, so every repository's requests reach the
        // local server and show up in server.requests.
        val retrofit = server.retrofit
        val application = RuntimeEnvironment.getApplication()
        viewModel = CallCommViewModel(
            application,
            CommonRepository(retrofit.create(CommonService::class.java)),
            UserRepository(retrofit.create(UserService::class.java)),
            NaverRepository(application, retrofit.create(NaverService::class.java)),
            KakaoRepository(retrofit.create(KakaoService::class.java)),
            BoardingRepository(retrofit.create(BoardingService::class.java))
        )
    }

    @Test
    fun theRideOfTheDispatchIndexIsLoadedForTheReceipt() {
        server.answer(
            "/v1/boarding/77", 200,
            """{"boardingStatus":13,"carNumber":"12가3456","driverName":"홍길동","carServiceName":"블랙",
               "departureAddress":"서울역","arrivalAddress":"시청","totalFare":15000}"""
        )

        viewModel.getBoardingFromIdx(77, true)
        // Idling the main looper delivers the posted results to the live data before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one request is made, to the ride's path with index 77; loading the receipt calls
        // no other endpoint.
        assertEquals(listOf("/v1/boarding/77"), server.requests)
        val ride = viewModel.boardingModel().value!!
        assertEquals("12가3456", ride.carNumber)
        assertEquals("홍길동", ride.driverName)
        assertEquals(15000, ride.totalFare)
        // Loading ends false once a reply is in, and a success leaves error null.
        assertEquals(false, viewModel.loading.value)
        assertNull(viewModel.error.value)
    }

    @Test
    fun aRefusedRequestShowsTheServersMessageAndNoRide() {
        // A 400 whose body carries error.message; the view model surfaces that text as its error
        // and posts no ride.
        server.answer("/v1/boarding/78", 400, """{"error":{"message":"운행 정보를 찾을 수 없습니다."}}""")

        viewModel.getBoardingFromIdx(78, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.boardingModel().value)
        assertEquals("운행 정보를 찾을 수 없습니다.", viewModel.error.value)
        assertEquals(false, viewModel.loading.value)
    }
}
