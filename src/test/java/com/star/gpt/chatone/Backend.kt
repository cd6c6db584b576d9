package com.star.gpt.chatone

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.star.gpt.chatone.app.util.CacheUtil
import com.star.gpt.chatone.data.model.bean.UserInfo
import com.star.gpt.chatone.ui.activity.MainActivity
import com.blankj.utilcode.util.SPUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.time.Duration

/**
 * The tests' own backend on 127.0.0.1: each path answers the data a test gives it, wrapped as the
 * app's envelope; the app is pointed at it through its base-URL settings.
 */
object Backend {
    val answers = mutableMapOf<String, String>()
    val requests = mutableListOf<Pair<String, String>>()
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Starts an activity as Android does.
     */
    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).also { started.add(it) }.setup().get()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                synchronized(requests) { requests.add(path to request.body.readUtf8()) }
                val data = answers[path] ?: return MockResponse().setBody("""{"code":500,"msg":"无此接口","data":null}""")
                return MockResponse().setBody("""{"code":200,"msg":"ok","data":$data}""")
            }
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("chatone.host", url("/").toString())
        System.setProperty("chatone.host2", url("/").toString())
    }

    /**
     * A fresh start: no answers, no requests, nothing cached from an earlier test.
     */
    fun reset() {
        answers.clear()
        synchronized(requests) { requests.clear() }
        SPUtils.getInstance("chatone").clear()
    }

    /**
     * Ends the screens a test started, so none of them outlives it.
     */
    fun finish() {
        shadowOf(Looper.getMainLooper()).idle()
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    fun bodyOf(path: String) = synchronized(requests) { requests.lastOrNull { it.first == path }?.second }

    /**
     * Runs the main looper until the condition holds, while the app's requests go on in the background.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    const val UNPAID = """{"code":"1","message":"免费次数已用完","Info":{"id":100,"ex_time":0,"types":7}}"""
    const val PAID = """{"code":"0","message":"ok","Info":{"id":100,"ex_time":4102444800,"types":2}}"""
    const val EXPIRED = """{"code":"0","message":"ok","Info":{"id":100,"ex_time":1000,"types":2}}"""
}

/**
 * Starts the app's main screen, as WelcomeActivity does, and returns its navigation.
 */
fun launchMain(): Pair<MainActivity, NavController> {
    val activity = Backend.start(MainActivity::class.java)
    Backend.waitFor { true }
    return activity to activity.findNavController(R.id.host_fragment)
}

/**
 * The fragment that the navigation shows now.
 */
val MainActivity.shown: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments.last()

/**
 * Waits, letting frames pass, until the condition holds.
 */
fun until(condition: () -> Boolean) =
    Backend.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

/**
 * The text of the latest toast (ToastUtils shows it in a view of its own).
 */
fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

fun login() = CacheUtil.setUser(UserInfo(id = "7", name = "测试", openid = "open-7"))

/**
 * Each test starts from a clean app and ends the screens it started.
 */
class AppRule : ExternalResource() {
    override fun before() = Backend.reset()

    override fun after() = Backend.finish()
}
