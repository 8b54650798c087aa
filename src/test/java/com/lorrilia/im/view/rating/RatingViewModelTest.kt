package com.lorrilia.im.view.rating

import android.os.Looper
import com.google.gson.JsonParser
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.boarding.BoardingService
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import com.sun.net.httpserver.HttpServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.net.InetSocketAddress

/**
 * Rating the driver after arrival, with a tip (RatingActivity through RatingViewModel): a tip is
 * paid by the chosen card, and without a card nothing is sent; the boarding API is a server on
 * this machine, reached through the app's service and repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingViewModelTest {

    private lateinit var server: HttpServer
    private lateinit var viewModel: RatingViewModel
    private val sent = mutableListOf<String>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/boarding/rating") { exchange ->
            sent.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val body = """{"message":"success"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        viewModel = RatingViewModel(RuntimeEnvironment.getApplication(), BoardingRepository(retrofit.create(BoardingService::class.java)))
    }

    @After
    fun tearDown() {
        server.stop(0)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun fiveStarsWithATipArePaidByTheChosenCardAndWithoutOneAskForACard() {
        var askedForCard = false
        viewModel.emptyCard().observeForever { askedForCard = true }
        viewModel.rating(1001, 5f, "1,2", 2, true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(askedForCard)
        assertTrue(sent.isEmpty())

        viewModel.setPaymentCard(ApiResponsePaymentListItem(paymentsIdx = 31, isDefault = "Y"))
        viewModel.rating(1001, 5f, "1,2", 2, true, false)
        shadowOf(Looper.getMainLooper()).idle()

        val rating = JsonParser.parseString(sent.single()).asJsonObject
        assertEquals(1001, rating["dispatchIdx"].asInt)
        assertEquals(5f, rating["score"].asFloat)
        assertEquals(2, rating["serviceTipAmountIdx"].asInt)
        assertEquals(31, rating["userPaymentsIdx"].asInt)
        assertEquals(true, viewModel.ratingSuccess().value)
        assertNull(viewModel.responseError().value)
    }
}
