package com.lorrilia.im.view.dispatch

import android.os.Looper
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.boarding.BoardingService
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.common.CommonService
import com.lorrilia.im.data.api.coupon.call.CouponRepository
import com.lorrilia.im.data.api.coupon.call.CouponService
import com.lorrilia.im.data.api.kakao.KakaoService
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.map.MapService
import com.lorrilia.im.data.api.naver.NaverService
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.api.payment.PaymentService
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.route.RouteService
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.api.user.UserService
import com.lorrilia.im.data.model.ReasonModel
import com.lorrilia.im.data.model.boarding.DispatchModel
import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi
import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl
import com.sun.net.httpserver.HttpServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.lang.reflect.Proxy
import java.net.InetSocketAddress

/**
 * Cancelling a call on the dispatch screen (DispatchActivity through DispatchViewModel): before a
 * taxi is sent the call is cancelled outright, and once one was sent the server refuses, so the
 * screen checks the call again; after dispatch the fee for the chosen reason is looked up first.
 * The boarding API is a server on this machine, reached through the app's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchViewModelCancelTest {

    private lateinit var server: HttpServer
    private lateinit var viewModel: DispatchViewModel
    private val told = mutableListOf<String>()
    private val answers = mutableMapOf<String, Pair<Int, String>>()

    private fun answer(path: String, code: Int, json: String) {
        answers[path] = code to json
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val (code, json) = answers[exchange.requestURI.path] ?: (404 to "{}")
            val body = json.toByteArray()
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        val application = RuntimeEnvironment.getApplication()
        viewModel = DispatchViewModel(
            application,
            UserRepository(retrofit.create(UserService::class.java)),
            CommonRepository(retrofit.create(CommonService::class.java)),
            RouteRepository(retrofit.create(RouteService::class.java)),
            BoardingRepository(retrofit.create(BoardingService::class.java)),
            CouponRepository(retrofit.create(CouponService::class.java)),
            ImMapRepository(application, retrofit.create(MapService::class.java), retrofit.create(KakaoService::class.java),
                retrofit.create(NaverService::class.java)),
            PaymentRepository(retrofit.create(PaymentService::class.java)),
            TaxiBoardingRepositoryImpl(retrofit.create(TaxiBoardingApi::class.java))
        )
        // the screen, as the calls it receives
        viewModel.setNavigator(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatchNavigator::class.java)) { _, method, _ ->
            told.add(method.name)
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as DispatchNavigator)
    }

    /** Runs the main looper until the screen was told something (the requests go to the server on this machine). */
    private fun settle() {
        val end = System.currentTimeMillis() + 5_000
        do shadowOf(Looper.getMainLooper()).idle() while (told.isEmpty() && System.currentTimeMillis() < end && Thread.sleep(10) == Unit)
    }

    @After
    fun tearDown() {
        server.stop(0)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun aCancelBeforeDispatchEndsTheCallOrOnceATaxiWasSentChecksItAgain() {
        answer("/v1/boarding/call/cancel", 200, """{"message":"success"}""")
        viewModel.sendCallCancelBefore(DispatchModel(1001))
        settle()
        assertEquals(listOf("onResponseCancelCallBefore"), told)

        told.clear()
        answer("/v1/boarding/call/cancel", 400, """{"message":"fail","error":{"reason":"already-dispatched","message":"A taxi is already on its way."}}""")
        viewModel.sendCallCancelBefore(DispatchModel(1001))
        settle()
        assertEquals(listOf("onFailCancelCallBefore"), told)
    }

    @Test
    fun theRidersCancelLooksUpTheFeeOfItsReasonAndTheDriversCancelShowsItsNotice() {
        answer("/v1/boarding/call/cancel", 200, """{"boardingStatus":3,"isNoShow":"N","cancellationFee":2000,"waypoints":[]}""")
        viewModel.getCallCancelInfo(1001, ReasonModel(1, "My plans changed", "U"))
        settle()
        assertEquals(listOf("onResponseCancelInfoWithReason"), told)
        assertEquals(2000, viewModel.cancelInfo.value?.cancellationFee)

        told.clear()
        answer("/v1/boarding/call/cancel", 200, """{"boardingStatus":7,"isNoShow":"Y","cancellationFee":2000,"waypoints":[]}""")
        viewModel.getCallCancelInfo(1001, null)
        settle()
        assertEquals(listOf("onResponseCancelInfo"), told)
        assertEquals("Y", viewModel.cancelInfo.value?.isNoShow)
    }
}
