package com.lorrilia.im.view.main

import android.location.Location
import android.os.Looper
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.car.CarRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.coupon.call.CouponRepository
import com.lorrilia.im.data.api.map.ImMapRepository
import com.lorrilia.im.data.api.payment.PaymentRepository
import com.lorrilia.im.data.api.place.PlaceRepository
import com.lorrilia.im.data.api.reservation.ReservationRepository
import com.lorrilia.im.data.api.route.RouteRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.user.data.repository.BannerRepository
import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.LocalServer
import java.lang.reflect.Proxy

/**
 * Accepting a magic chance (CallMainViewModel.getCarModelList_2): a car list that offers it turns the rider's
 * calls into magic chance calls, so the next car list is asked for with dispatchType 3 (DispatchType.MAGICCHANCE);
 * a list without it turns them back. The car API is a server on this machine, reached through the app's services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagicChanceCarListTest {

    @get:Rule
    val server = LocalServer()

    private val told = mutableListOf<String>()
    /** The main screen; held here, since the view model holds its navigator only weakly. */
    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CallMainNavigator::class.java)) { _, method, _ ->
        told.add(method.name)
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as CallMainNavigator

    @Test
    fun aCarListOfferingTheChanceMakesTheNextAskAMagicChanceCall() {
        val application = RuntimeEnvironment.getApplication()
        Hawk.init(application).build()
        val viewModel = CallMainViewModel(
            application, UserRepository(api()), CommonRepository(api()), RouteRepository(api()), BoardingRepository(api()),
            CouponRepository(api()), ImMapRepository(application, api(), api(), api()), PlaceRepository(api()),
            ReservationRepository(api()), CarRepository(api()), PaymentRepository(api()),
            unused(com.lorrilia.im.user.data.repository.PaymentRepository::class.java), TaxiBoardingRepositoryImpl(api()),
            unused(BannerRepository::class.java)
        )
        viewModel.setNavigator(screen)
        viewModel.setStartLocationModel(place(37.56635, 126.97796))
        viewModel.setGoalLocationModel(place(37.55465, 126.97059))

        fun carList(isMagicChanceCall: String): String {
            server.answer("/v1/car/service", 200, """[{"carServiceIdx":1,"flexibleFare":4300,"flexibleOriginalFare":4800,
                "isMagicChanceCall":"$isMagicChanceCall"}]""")
            told.clear()
            viewModel.getCarModelList_2()
            val end = System.currentTimeMillis() + 15_000
            while ("onResponseCarModel" !in told && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return Regex("dispatchType=(\\d)").find(server.requests.last())!!.groupValues[1]
        }

        assertEquals("1", carList("Y"))
        assertEquals("Y", viewModel.getIsMagicChanceCall())
        assertEquals("3", carList("N"))
        assertEquals("N", viewModel.getIsMagicChanceCall())
        assertEquals("1", carList("N"))
    }

    private fun place(lat: Double, lng: Double) = LocationModel(Location("").apply { latitude = lat; longitude = lng })

    private inline fun <reified T> api(): T = server.retrofit.create(T::class.java)

    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
}
