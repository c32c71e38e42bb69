package com.welmerel.cartoon.community

import android.os.Looper
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.UserApi
import app.config.UserSession
import com.welmerel.cartoon.TestServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the community tests: sign in as the login screen does, wait for the app. */
object Community {
    val server get() = TestServer.server

    fun login(email: String, password: String) = runBlocking {
        UserSession.login(UserApi.login(email, password).data!!)
    }

    /** Runs the main looper (its clock too) until [done] holds, at most 5 s, for requests answered off the main thread. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A fragment shown in a host activity, as a pager shows it. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
