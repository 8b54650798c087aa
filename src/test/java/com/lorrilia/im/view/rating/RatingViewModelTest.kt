/*
 * Calls RatingViewModel.rating against a LocalServer and checks two things: the JSON bodies the
 * server received and the LiveData the view model exposes. Each call is followed by idling the
 * main looper, so posted results arrive before the assertions.
 */
package com.lorrilia.im.view.rating

import android.os.Looper
import com.google.gson.JsonParser
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.boarding.BoardingService
import com.lorrilia.im.user.core.remote.model.payment.ApiResponsePaymentListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.LocalServer

/**
 * Rating the driver after arrival, with a tip (RatingActivity through RatingViewModel): a tip is
 * paid by the chosen card, and without a card nothing is sent; the boarding API is a server on
 * this machine, reached through the app's service and repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingViewModelTest {

    @get:Rule
    val server = LocalServer()
    private lateinit var viewModel: RatingViewModel

    @Before
    fun setUp() {
        // The answer is set before the view model is built, so every rating request in both tests
        // gets the success body.
        server.answer("/v1/boarding/rating", 200, """{"message":"success"}""")
        viewModel = RatingViewModel(RuntimeEnvironment.getApplication(), BoardingRepository(server.retrofit.create(BoardingService::class.java)))
    }

    @Test
    fun fiveStarsWithATipArePaidByTheChosenCardAndWithoutOneAskForACard() {
        // emptyCard is observed forever, and any emission, whatever its value, sets the flag.
        var askedForCard = false
        viewModel.emptyCard().observeForever { askedForCard = true }
        // Five stars, reasons "1,2", tip index 2, tip on and no card chosen yet: the view model
        // asks for a card, and the server's bodies stay empty.
        viewModel.rating(1001, 5f, "1,2", 2, true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(askedForCard)
        assertTrue(server.bodies.isEmpty())

        // After a card with paymentsIdx 31 is set, the same call goes out, and the body carries 31
        // as userPaymentsIdx.
        viewModel.setPaymentCard(ApiResponsePaymentListItem(paymentsIdx = 31, isDefault = "Y"))
        viewModel.rating(1001, 5f, "1,2", 2, true, false)
        shadowOf(Looper.getMainLooper()).idle()

        val rating = JsonParser.parseString(server.bodies.single()).asJsonObject
        assertEquals(1001, rating["dispatchIdx"].asInt)
        assertEquals(5f, rating["score"].asFloat)
        assertEquals(2, rating["serviceTipAmountIdx"].asInt)
        assertEquals(31, rating["userPaymentsIdx"].asInt)
        // ratingSuccess holds true after a tipped rating; the second test shows it holds false
        // when the tip switch is off.
        assertEquals(true, viewModel.ratingSuccess().value)
        assertNull(viewModel.responseError().value)
    }

    @Test
    fun fiveStarsWithTheTipSwitchedOffAreSentWithoutATipAndNotReportedAsTipped() {
        // Here the tip index 2 is still passed, but the body carries -1, and the request goes out
        // although this fresh view model has no card.
        viewModel.rating(1001, 5f, "", 2, false, false)
        shadowOf(Looper.getMainLooper()).idle()

        val rating = JsonParser.parseString(server.bodies.single()).asJsonObject
        assertEquals(-1, rating["serviceTipAmountIdx"].asInt)
        assertEquals(false, viewModel.ratingSuccess().value)
    }
}
