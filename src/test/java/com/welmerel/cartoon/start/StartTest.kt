/*
 * Runs the app's start-up paths from the launcher activity against the test server. Each test sets
 * AppSettings.isPrivacyAccepted itself and drives the app through Launcher, which idles the main
 * looper while the app's background work runs. State that outlives a test is reset around each
 * one: the session is logged out before it, and CommonConfigManager's in-memory config is cleared
 * by reflection after it. Expected values are read from the server's own config, so the checks
 * follow whatever it serves.
 */
package com.welmerel.cartoon.start

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.api.UserApi
import app.config.CommonConfigManager
import app.config.UserSession
import app.config2.NetworkModule
import app.prefs.AppSettings
import app.ui.JsonUtils
import app.util2.AesCipher
import com.google.gson.JsonParser
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.User
import com.welmerel.cartoon.data.http.common.CommonConfig
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up jobs, each through the launcher activity as the manifest starts it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Touched once, so the server exists before any test launches the app.
            TestServer.server
        }
    }

    @Before
    fun freshStart() {
        // Without a logout, a user stored by an earlier test would set off the token login at
        // launch.
        UserSession.logout()
    }

    @After
    fun noConfig() = setCommonConfig(null)

    /** The agreement shows on first launch; agreeing stores it and goes on to Main. */
    @Test
    fun firstLaunchAsksForTheAgreementAndAgreeingEntersMain() {
        // Forces the first-launch path, where the agreement dialog must appear.
        AppSettings.isPrivacyAccepted = false
        val splash = Launcher.launch() as FragmentActivity
        val dialog = Launcher.waitFor { splash.supportFragmentManager.findFragmentByTag("showPrivacyAcceptedHint") as DialogFragment? }
        Launcher.waitFor { dialog.view?.findViewById<View>(R.id.tv_agree) }.performClick()

        // The tap stores the acceptance before Main is started.
        assertTrue(AppSettings.isPrivacyAccepted)
        assertTrue(Launcher.nextStarted().component!!.className.endsWith(".MainActivity"))
    }

    /** The host config cannot be read, so the app uses the configured default API host. */
    @Test
    fun withoutAReadableHostConfigTheDefaultHostServesTheApp() {
        AppSettings.isPrivacyAccepted = true
        Launcher.launch()

        assertTrue(Launcher.nextStarted().component!!.className.endsWith(".MainActivity"))
        // Compared as strings, so the host and the trailing slash must both match exactly.
        assertEquals(TestServer.server.baseUrl(), NetworkModule.mainRetrofit.baseUrl().toString())
    }

    /** Ads on in the operator config, but the ad SDK has no ad: straight on to Main. */
    @Test
    fun theSplashAdWithNoAdAvailableGoesOnToMain() {
        AppSettings.isPrivacyAccepted = true
        // Edits the copy fetched from the server and injects it into the app's memory only; the
        // server keeps serving its own config.
        setCommonConfig(serverConfig().apply {
            getAsJsonObject("ad_switch").apply { addProperty("splashAd", 1); addProperty("adSdk", 1) }
        }.toString())
        val splash = Launcher.launch()

        assertTrue(Launcher.nextStarted().component!!.className.endsWith(".MainActivity"))
        // The splash screen finishes after starting Main, so it does not stay behind it.
        assertTrue(splash.isFinishing)
    }

    /** A stored user is logged in again with its token on launch and gets the server's data. */
    @Test
    fun aStoredUserIsRefreshedByTokenLogin() {
        AppSettings.isPrivacyAccepted = true
        val session = runBlocking {
            // data is non-null only on a successful login; !! fails the test otherwise.
            UserApi.login("user@example.com", AesCipher.encrypt("user123", "REPLACE_WITH_KEY")!!)
        }.data!!
        val user = session.user
        // Keeps the real token but a stale nickname, so a refresh shows up as the name changing.
        UserSession.login(LoginUser(session.token, User(user.userId, "stale name", "", user.email, user.level, user.role)))
        // Login log rows are counted before launch; exactly one more afterwards means a single
        // token login.
        val logins = TestServer.server.table("loginLogs").size()

        Launcher.launch()
        // The assertions below rely on the background login having finished by the time Main is
        // started.
        Launcher.nextStarted()

        assertEquals(user.nickName, UserSession.getUser()!!.user.nickName)
        assertEquals(logins + 1, TestServer.server.table("loginLogs").size())
    }

    /** A stored user whose token is no longer valid is dropped. */
    @Test
    fun aStoredUserWithAnInvalidTokenIsLoggedOut() {
        AppSettings.isPrivacyAccepted = true
        // A token the server does not know, so the launch-time login must fail.
        UserSession.login(LoginUser("no-such-token", User("1", "Ann", "", "ann@example.com", 1, 0)))

        Launcher.launch()
        // waitFor stops only on a non-null value, so false is mapped to null; it throws on timeout
        // if the user is never dropped.
        Launcher.waitFor { if (UserSession.getUser() == null) true else null }

        assertNull(UserSession.getUser())
    }

    /** Entering Main loads the operator config and shows its notice. */
    @Test
    fun enteringMainShowsTheOperatorNotice() {
        AppSettings.isPrivacyAccepted = true
        val main = Launcher.enterMain() as FragmentActivity

        val notice = Launcher.waitFor { main.supportFragmentManager.findFragmentByTag("SystemNoticeDialog") as DialogFragment? }
        val title = Launcher.waitFor { notice.view?.findViewById<android.widget.TextView>(R.id.tv_system_notify_title) }
        // Both values are read from the server, so the test follows whatever notice it serves.
        assertEquals(serverConfig().getAsJsonObject("notice")["title"].asString, title.text.toString())
        assertEquals(serverConfig().getAsJsonObject("notice")["version"].asInt, CommonConfigManager.getConfig()!!.notice.version)
    }

    /** The four tabs switch the page. */
    @Test
    fun theFourTabsSwitchThePage() {
        AppSettings.isPrivacyAccepted = true
        val main = Launcher.enterMain()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)!!

        // Each tab id is paired with its page index; ending on home (0) means every tab is clicked
        // while a different page is showing.
        listOf(R.id.tab_schedule to 1, R.id.tab_dynamic to 2, R.id.tab_my to 3, R.id.tab_home to 0).forEach { (tab, page) ->
            main.findViewById<View>(tab)!!.performClick()
            // The same true-or-null mapping as above lets waitFor poll a Boolean condition.
            Launcher.waitFor { if (pager.currentItem == page) true else null }
            assertTrue(main.findViewById<View>(tab)!!.isSelected)
        }
    }

    /** The operator config as the server serves it. */
    private fun serverConfig() = OkHttpClient().newCall(
        Request.Builder().url(TestServer.server.baseUrl() + "common/extension/android/2.1").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }

    /** The config the switches read (CommonConfigManager keeps it in memory, seeded once from storage). */
    private fun setCommonConfig(json: String?) {
        // Writes the static field "config" directly, hence the null receiver; a null json clears
        // it, otherwise the text is parsed into a CommonConfig.
        CommonConfigManager::class.java.getDeclaredField("config").apply { isAccessible = true }
            .set(null, json?.let { JsonUtils.fromJson(it, CommonConfig::class.java) })
    }
}
