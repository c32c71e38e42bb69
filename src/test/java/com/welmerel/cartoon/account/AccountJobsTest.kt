package com.welmerel.cartoon.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.api.UserApi
import app.config.UserSession
import app.config3.AppHolder
import app.config3.DefaultAppInfo
import app.http2.ApiConfig
import app.http2.HttpHelper
import app.util2.AesCipher
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.activity.ModifyPasswordActivity
import com.welmerel.cartoon.ui.fragment.loginregister.LoginFragment
import com.welmerel.cartoon.ui.fragment.loginregister.RegisterFragment
import kotlinx.coroutines.runBlocking
import kvstore.MmkvInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account jobs, each through its screen as the app opens it, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }

        private var accounts = 0
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        AppHolder.init(DefaultAppInfo.Builder().setApp(app).setApplicationId("com.zaldaria.cartoon").build())
        MmkvInitializer.initialize(app)
        HttpHelper.setupNetwork(ApiConfig.baseUrl)
        UserSession.logout()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the app's own start call from a screen (as the My tab does) and opens the activity it asked for with that Intent. */
    private fun <T : Activity> open(cls: Class<T>, start: (Context) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return launch(cls, shadowOf(host).nextStartedActivity)
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private inline fun <reified F : Fragment> FragmentActivity.page(): F {
        waitFor(F::class.java.simpleName) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.first { it is F } as F
    }

    private fun user(email: String) = TestServer.server.table("users").map { it.asJsonObject }.first { it["email"].asString == email }

    /** A fresh account, registered and logged in through the app's own repository, as the register page does. */
    private fun newAccount(): LoginUser {
        val email = "account${++accounts}@example.com"
        val pwd = AesCipher.shared.encrypt("secret1", "REPLACE_WITH_KEY")!!
        return runBlocking { UserApi.register(email, pwd, pwd) }.data!!.also { UserSession.login(it) }
    }

    @Test
    fun logInWithEmailAndPassword() {
        val screen = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }
        val login = screen.page<LoginFragment>()
        login.binding.etEmail.setText("user@example.com")
        login.binding.etPassword.setText("user123")
        login.binding.login.performClick()

        waitFor("login") { UserSession.isLoggedIn }
        assertEquals("Mia", UserSession.getUser()!!.user.nickName)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun registerFromTheLoginPageLink() {
        val screen = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }
        val link = screen.page<LoginFragment>().binding.toRegisterHint
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val register = screen.page<RegisterFragment>()
        register.binding.emailEditText.setText("newbie@example.com")
        register.binding.passwordEditText.setText("newbie1")
        register.binding.repeatPasswordEditText.setText("newbie1")
        register.binding.registerText.performClick()

        waitFor("register") { UserSession.isLoggedIn }
        assertEquals("newbie@example.com", UserSession.getUser()!!.user.email)
        assertEquals("newbie1", user("newbie@example.com")["password"].asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resetAForgottenPasswordWithTheEmailedCode() {
        val email = newAccount().user.email
        UserSession.logout()
        val login = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }.page<LoginFragment>()
        login.binding.forgetPassword.performClick()
        val screen = launch(ModifyPasswordActivity::class.java, shadowOf(login.requireActivity()).nextStartedActivity)
        screen.binding.etEmail.setText(email)
        screen.binding.countdownTextView.performClick()
        waitFor("the code") { TestServer.server.lastVerificationCode(email) != null }
        waitFor("the countdown") { !screen.binding.countdownTextView.isEnabled }
        screen.binding.etVerificationCode.setText(TestServer.server.lastVerificationCode(email))
        screen.binding.etPassword.setText("changed1")
        screen.binding.etConfirmPassword.setText("changed1")
        screen.binding.tvModify.performClick()

        waitFor("the new password") { user(email)["password"].asString == "changed1" }
    }
}
