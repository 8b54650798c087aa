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
import com.sun.net.httpserver.HttpServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import android.os.Looper
import java.net.InetSocketAddress

/**
 * The receipt after arrival (ArrivalCompleteActivity) reads its ride through CallCommViewModel:
 * the boarding API on a server on this machine, through the app's services and repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallCommViewModelTest {

    private lateinit var server: HttpServer
    private lateinit var viewModel: CallCommViewModel
    private val paths = mutableListOf<String>()

    private fun answer(path: String, code: Int, json: String) {
        server.createContext(path) { exchange ->
            paths.add(exchange.requestURI.path)
            val body = json.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @Before
    fun setUp() {
        // The view model hops to io and back to the main thread; here both run in place.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.start()
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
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

    @After
    fun tearDown() {
        server.stop(0)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theRideOfTheDispatchIndexIsLoadedForTheReceipt() {
        answer(
            "/v1/boarding/77", 200,
            """{"boardingStatus":13,"carNumber":"12가3456","driverName":"홍길동","carServiceName":"블랙",
               "departureAddress":"서울역","arrivalAddress":"시청","totalFare":15000}"""
        )

        viewModel.getBoardingFromIdx(77, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("/v1/boarding/77"), paths)
        val ride = viewModel.boardingModel().value!!
        assertEquals("12가3456", ride.carNumber)
        assertEquals("홍길동", ride.driverName)
        assertEquals(15000, ride.totalFare)
        assertEquals(false, viewModel.loading.value)
        assertNull(viewModel.error.value)
    }

    @Test
    fun aRefusedRequestShowsTheServersMessageAndNoRide() {
        answer("/v1/boarding/78", 400, """{"error":{"message":"운행 정보를 찾을 수 없습니다."}}""")

        viewModel.getBoardingFromIdx(78, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.boardingModel().value)
        assertEquals("운행 정보를 찾을 수 없습니다.", viewModel.error.value)
        assertEquals(false, viewModel.loading.value)
    }
}
