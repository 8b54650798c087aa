package standin

import android.os.Looper
import com.google.gson.Gson
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.user.core.remote.utils.ImPreference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tests' set-up on the stand-ins (started before each test, stopped after): the device on Wi-Fi with internet, and a
 * rider who signed up through the rider API (SMS code, its check, the account) and whose tokens the app keeps with
 * the user fetched, as after the sign-up screens.
 */
class SignedInRider(private val phone: String) : ExternalResource() {
    private val API = "https://api.backend.example/v1/"
    lateinit var standIns: StandIns

    override fun after() = standIns.stop()

    override fun before() {
        standIns = StandIns.start()
        SignedInPhone.onWifi()
        send("common/send/sms?deviceType=1&countryCallingCode=82&phoneNumber=$phone", null)
        val code = Regex("\\[(\\d+)]").find(standIns.api.smsOutbox.take()[1])!!.groupValues[1]
        send("common/auth/sms?phoneNumber=$phone&smsAuthCode=$code", null)
        val token = send("account/users", """{"countryCallingCode":"82","phoneNumber":"$phone","password":"abcd1234"}""")
        ImPreference.setAccessTokenModel(Gson().fromJson(token, ApiResponseAccessToken::class.java))
        ImPreference.setUserModel(Gson().fromJson(send("account/users", null, ImPreference.getAccessToken()!!), UserModel::class.java))
    }

    /** Runs the app's main thread until done (answers from the stand-ins come on other threads), for up to 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Sends what the app would send to the rider API as the signed-in rider; gives the answer. */
    fun post(path: String, json: String) = send(path, json, ImPreference.getAccessToken()!!)

    private fun send(path: String, json: String?, token: String = ""): String {
        val request = Request.Builder().url(API + path).header("X-Access-Token", token)
        json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        OkHttpClient().newCall(request.build()).execute().use { response ->
            check(response.isSuccessful) { "$path: ${response.code}" }
            return response.body!!.string()
        }
    }
}

/** Tests of the app's screens, in its own application, with a rider signed in on the stand-ins ([SignedInRider]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
abstract class SignedInRiderTest(phone: String) {
    @get:Rule
    val rider = SignedInRider(phone)
}
