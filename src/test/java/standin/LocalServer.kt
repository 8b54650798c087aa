package standin

import com.sun.net.httpserver.HttpServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Tests' server on this machine for the app's services (started before each test, stopped after), reached through
 * [retrofit] as the app's network modules build it: each path answers as told (404 otherwise), and what was asked is
 * kept. RxJava's io and main-thread schedulers run in place meanwhile.
 */
class LocalServer : ExternalResource() {
    private lateinit var server: HttpServer
    private val answers = Collections.synchronizedMap(mutableMapOf<String, Pair<Int, String>>())
    /** Each request's path with its query, and its body, in the order they came. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    lateinit var retrofit: Retrofit
        private set

    /** From now on, a request for the path is answered with this status and JSON. */
    fun answer(path: String, code: Int, json: String) {
        answers[path] = code to json
    }

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val (code, json) = answers[exchange.requestURI.path] ?: (404 to "{}")
            val body = json.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    override fun after() {
        server.stop(0)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
