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
import com.lorrilia.im.user.core.remote.model.ApiMagicInfoModel
import com.lorrilia.im.user.data.repository.BannerRepository
import com.lorrilia.im.user.data.taxi.impl.TaxiBoardingRepositoryImpl
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Before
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
 * The idle main screen's magic offers, through CallMainViewModel; the API is a server on this machine, reached through
 * the app's services.
 * - The offer (getMainMagicInfo, asked when the config's isMainMagicChance is Y): the one the taxi API gives is kept and
 *   handed to the screen, which shows the magic chance timer from it.
 * - Accepting a magic chance (getCarModelList_2): a car list that offers it turns the rider's calls into magic chance
 *   calls, so the next car list is asked for with dispatchType 3 (DispatchType.MAGICCHANCE); a list without it turns
 *   them back.
 * - A goal's entry point (getSearchEntryPoint from the goal) becomes the goal, and the start stays.
 * The view model holds its navigator weakly (BaseViewModel) and the activity holds itself; the test keeps its screen in
 * a field, or a garbage collection before the answer would drop it and the answer would never reach the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainMagicOfferTest {

    @get:Rule
    val server = LocalServer()

    private val told = mutableListOf<String>()
    private val shown = mutableListOf<ApiMagicInfoModel>()
    private val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CallMainNavigator::class.java)) { _, method, args ->
        told.add(method.name)
        if (method.name == "onResponseMainMagicInfo") shown.add(args[0] as ApiMagicInfoModel)
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as CallMainNavigator
    private lateinit var viewModel: CallMainViewModel

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        Hawk.init(application).build()
        viewModel = CallMainViewModel(
            application,
            UserRepository(api()),
            CommonRepository(api()),
            RouteRepository(api()),
            BoardingRepository(api()),
            CouponRepository(api()),
            ImMapRepository(application, api(), api(), api()),
            PlaceRepository(api()),
            ReservationRepository(api()),
            CarRepository(api()),
            PaymentRepository(api()),
            unused(com.lorrilia.im.user.data.repository.PaymentRepository::class.java),
            TaxiBoardingRepositoryImpl(api()),
            unused(BannerRepository::class.java)
        )
        viewModel.setNavigator(screen)
    }

    /** Runs the main looper until the screen was told [call], at most [ms]. */
    private fun settle(call: String, ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (call !in told && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aMagicChanceOfferedReachesTheMainScreen() {
        server.answer("/magic/info", 200, """{"magicChanceInfo":{"isMagicChanceCall":"Y","magicChanceCountdownSec":120,
            "magicChanceDiscountRate":10},"magicPassInfo":{"isMagicPass":"N"}}""")

        viewModel.getMainMagicInfo("37.56635", "126.97796", isFromPush = false, isMagicChance = true)
        settle("onResponseMainMagicInfo", 10_000)

        assertEquals(120, shown.single().magicChanceInfo.magicChanceCountdownSec)
        assertEquals("Y", viewModel.getMagicChance()?.isMagicChanceCall)
        assertEquals(true, server.requests.any { it.startsWith("/magic/info?departureLat=37.56635") })
    }

    @Test
    fun aCarListOfferingTheChanceMakesTheNextAskAMagicChanceCall() {
        viewModel.setStartLocationModel(place(37.56635, 126.97796))
        viewModel.setGoalLocationModel(place(37.55465, 126.97059))

        fun carList(isMagicChanceCall: String): String {
            server.answer("/v1/car/service", 200, """[{"carServiceIdx":1,"flexibleFare":4300,"flexibleOriginalFare":4800,
                "isMagicChanceCall":"$isMagicChanceCall"}]""")
            told.clear()
            viewModel.getCarModelList_2()
            settle("onResponseCarModel", 15_000)
            return Regex("dispatchType=(\\d)").find(server.requests.last())!!.groupValues[1]
        }

        assertEquals("1", carList("Y"))
        assertEquals("Y", viewModel.getIsMagicChanceCall())
        assertEquals("3", carList("N"))
        assertEquals("N", viewModel.getIsMagicChanceCall())
        assertEquals("1", carList("N"))
    }

    @Test
    fun aGoalsEntryPointBecomesTheGoalAndTheStartStays() {
        viewModel.setStartLocationModel(place(37.56635, 126.97796))
        server.answer("/v1/map/search-entry-point", 200, """{"lat":"37.55465","lng":"126.97059","reverseGeoCoding":{
            "address":"Seoul Station","addressDetail":"Seoul Station","addressDepth1":"Seoul","addressDepth2":"Jung-gu",
            "addressDepth3":"Bongnae-dong","latitude":"37.55465","longitude":"126.97059"}}""")

        viewModel.getSearchEntryPoint(37.5547, 126.9706, isFromGoal = true)
        settle("onResponseGoalEntryPoint", 10_000)

        assertEquals("Seoul Station", viewModel.getGoalLocationModel().address)
        assertEquals(37.55465, viewModel.getGoalLatLng().latitude, 1e-9)
        assertEquals(37.56635, viewModel.getStartLatLng().latitude, 1e-9)
    }

    private fun place(lat: Double, lng: Double) = LocationModel(Location("").apply { latitude = lat; longitude = lng })

    private inline fun <reified T> api(): T = server.retrofit.create(T::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null } as T
}
