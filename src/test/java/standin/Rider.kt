package standin

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A rider talking to the rider API's stand-in as the app's sign-up screens and calls do (tests' helper). */
class Rider(private val standIns: StandIns) {
    private val api = "https://api.backend.example/v1/"
    var token: String? = null
        private set

    /** Signs up: the SMS code, its check, then the new account; gives the token answer (ApiResponseAccessToken). */
    fun signUp(phone: String): String {
        get("common/send/sms?deviceType=1&countryCallingCode=82&phoneNumber=$phone")
        val code = Regex("\\[(\\d+)]").find(standIns.api.smsOutbox.take()[1])!!.groupValues[1]
        get("common/auth/sms?phoneNumber=$phone&smsAuthCode=$code")
        val answer = post("account/users", """{"countryCallingCode":"82","phoneNumber":"$phone","password":"abcd1234"}""")
        token = Regex("\"accessToken\":\"(\\w+)\"").find(answer)!!.groupValues[1]
        return answer
    }

    fun get(path: String) = send(Request.Builder().url(api + path))

    fun post(path: String, json: String) = send(Request.Builder().url(api + path).post(json.toRequestBody("application/json".toMediaType())))

    private fun send(request: Request.Builder): String {
        token?.let { request.header("X-Access-Token", it) }
        OkHttpClient().newCall(request.build()).execute().use {
            if (!it.isSuccessful) throw AssertionError("${it.request.url}: ${it.code}")
            return it.body!!.string()
        }
    }
}
