/*
 * Helpers shared by the community tests. A screen is opened by calling the app's own start method
 * from a throwaway AppCompatActivity and building whatever activity the application shadow
 * recorded last, so each screen gets the intent the app really sends. waitUntil runs the main
 * looper and its clock while requests finish on other threads, and unlike AppStart.waitFor it
 * throws after 5 s. row gives a RecyclerView a fixed phone size so that its rows get view holders.
 * host attaches a fragment to a new activity's content view.
 */
package com.welmerel.cartoon.community

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.UserApi
import app.config.UserSession
import com.welmerel.cartoon.ui.activity.MainActivity
import com.welmerel.cartoon.ui.fragment.main.DynamicFragment
import com.zaldaria.cartoon.R
import org.robolectric.RuntimeEnvironment
import com.welmerel.cartoon.TestServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the community tests: sign in as the login screen does, wait for the app. */
object Community {
    /**
     * A getter, so each use reads TestServer.server again.
     */
    val server get() = TestServer.server

    fun login(email: String, password: String) = runBlocking {
        // `data!!` throws when the login is refused, so a bad credential fails at once.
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
        // Unlike AppStart.waitFor, a timeout fails the test right here.
        throw AssertionError("timed out")
    }

    /** Runs the app's own start call from a screen and builds the activity it starts, with its intent. */
    fun <A : Activity> open(cls: Class<A>, start: (Context) -> Unit): A {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(caller)
        // The intent is popped from the application's started-activity queue, so start must start
        // an activity or building fails.
        return next(cls)
    }

    /** Builds the activity the app started last, with its intent. */
    fun <A : Activity> next(cls: Class<A>): A =
        Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    /** Main opened as the app opens it, on its community tab. */
    fun communityTab(): DynamicFragment {
        val main = open(MainActivity::class.java) { MainActivity.start(it) }
        main.findViewById<View>(R.id.tab_dynamic)!!.performClick()
        // Clicking the tab adds the fragment asynchronously, so the looper runs until it is
        // present.
        waitUntil { main.supportFragmentManager.fragments.any { it is DynamicFragment } }
        // single fails if more than one DynamicFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<DynamicFragment>().single()
    }

    /** The dialog fragment shown under [tag]. */
    fun <D : Fragment> shown(fm: FragmentManager, tag: String): D {
        // Idling first runs pending fragment transactions, so a dialog shown by the click just
        // before can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return fm.findFragmentByTag(tag) as D
    }

    /** The rows the server stand-in holds in [table], as JSON objects. */
    fun rows(table: String) = server.table(table).map { it.asJsonObject }

    /** The view of row [position] of [list], laid out at phone size first. */
    fun row(list: RecyclerView, position: Int): View {
        // At 1080 by 4000 with exact specs, the list lays out enough rows for the top positions to
        // have view holders; a position that was not laid out gives null, and `!!` turns that into
        // a failure.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A fragment shown in a host activity, as a pager shows it. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once; the idle after it runs the work the fragment
        // posts as it starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
