package com.lorrilia.im.view.dispatch

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.lorrilia.dispatcher.model.CallApprovalStatus
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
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
import com.lorrilia.im.data.model.boarding.BoardingModel
import com.lorrilia.im.data.model.boarding.DispatchModel
import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi
import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl
import com.lorrilia.im.view.dispatch.fragment.DepartureFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.LocalServer
import java.lang.reflect.Proxy

/**
 * Cancelling a call on the dispatch screen (DispatchActivity through DispatchViewModel): before a
 * taxi is sent the call is cancelled outright, and once one was sent the server refuses, so the
 * screen checks the call again. On board, the driving screen (DepartureFragment) shows the driver's name and the
 * car's number, each in its own label.
 * The boarding API is a server on this machine, reached through the app's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchViewModelCancelTest {

    @get:Rule
    val server = LocalServer()
    private lateinit var viewModel: DispatchViewModel
    private val told = mutableListOf<String>()
    /** The screen, as the calls it receives; held here, since the view model holds its navigator only weakly. */
    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DispatchNavigator::class.java)) { _, method, _ ->
        told.add(method.name)
        if (method.returnType == Boolean::class.javaPrimitiveType) true else null
    } as DispatchNavigator

    @Before
    fun setUp() {
        val retrofit = server.retrofit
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
        viewModel.setNavigator(screen)
    }

    /** Runs the main looper until the screen was told something (the requests go to the server on this machine). */
    private fun settle() {
        val end = System.currentTimeMillis() + 15_000
        do shadowOf(Looper.getMainLooper()).idle() while (told.isEmpty() && System.currentTimeMillis() < end && Thread.sleep(10) == Unit)
    }

    @Test
    fun aCancelBeforeDispatchEndsTheCallOrOnceATaxiWasSentChecksItAgain() {
        server.answer("/v1/boarding/call/cancel", 200, """{"message":"success"}""")
        viewModel.sendCallCancelBefore(DispatchModel(1001))
        settle()
        assertEquals(listOf("onResponseCancelCallBefore"), told)

        told.clear()
        server.answer("/v1/boarding/call/cancel", 400, """{"message":"fail","error":{"reason":"already-dispatched","message":"A taxi is already on its way."}}""")
        viewModel.sendCallCancelBefore(DispatchModel(1001))
        settle()
        assertEquals(listOf("onFailCancelCallBefore"), told)
    }

    @Test
    @Config(application = BaseApplication::class)
    fun onBoardTheDriversNameAndTheCarsNumberAreBothShown() {
        // The map SDK loads its renderer from the app's native library folder.
        val application = RuntimeEnvironment.getApplication()
        application.applicationInfo.nativeLibraryDir = System.getProperty("java.library.path")
        val activity = Robolectric.buildActivity(DispatchActivity::class.java, Intent(application, DispatchActivity::class.java)
            .putExtra("dispatchIdx_main", 1001).putExtra("dispatch_status", CallApprovalStatus.BOARDING.code)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val departure = activity.supportFragmentManager.findFragmentById(R.id.fragmentView) as DepartureFragment

        departure.viewModel.dispatchModel.value = Gson().fromJson("""{"boardingStatus":16,"driverName":"Hong","carNumber":"12A3456",
            "carServiceName":"Black","carModelName":"Sedan","departureAddress":"City Hall","arrivalAddress":"Seoul Station",
            "callType":"1","isReservation":"N","isFixedFare":"N","isCallBoarding":"N","waypoints":[]}""", BoardingModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val view = departure.requireView()
        assertEquals(application.getString(R.string.common_driver_with_name, "Hong"), view.findViewById<TextView>(R.id.tv_driver_name).text.toString())
        assertEquals("12A3456", view.findViewById<TextView>(R.id.tv_driver_number).text.toString())
    }
}
