package com.welmerel.cartoon.account

import com.welmerel.cartoon.ui.fragment.main.my.UserDynamicPostFragment
import com.welmerel.cartoon.ui.fragment.main.my.UserDanmuPostFragment
import com.welmerel.cartoon.ui.fragment.main.my.UserCommentPostFragment
import com.welmerel.cartoon.ui.activity.UserPostActivity
import android.view.View
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.api.UserApi
import app.config.UserSession
import app.util2.AesCipher
import com.welmerel.cartoon.TestServer
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.ui.activity.LoginRegisterActivity
import com.welmerel.cartoon.ui.activity.AvatarSelectActivity
import com.welmerel.cartoon.ui.activity.ChangeEmailActivity
import com.welmerel.cartoon.ui.activity.ModifyInfoActivity
import com.welmerel.cartoon.ui.activity.ModifyPasswordActivity
import com.welmerel.cartoon.ui.activity.OnlineActivity
import com.welmerel.cartoon.ui.activity.UserInfoActivity
import com.welmerel.cartoon.ui.activity.UserLevelActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.zaldaria.cartoon.R
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowToast
import com.welmerel.cartoon.ui.fragment.loginregister.LoginFragment
import com.welmerel.cartoon.ui.fragment.loginregister.RegisterFragment
import kotlinx.coroutines.runBlocking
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
        /**
         * Touching the server before any test creates the Application sets the URL properties,
         * which the app reads when it starts.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }

        /**
         * Kept in the companion so the count survives the fresh instance JUnit makes for each
         * test. This keeps emails unique while the server's users table persists.
         */
        private var accounts = 0
    }

    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedOut() {
        // Clears any session a previous test left behind, so each test starts logged out.
        UserSession.logout()
    }

    /**
     * Each round advances the main looper by 100 ms of simulated time and sleeps 20 ms of real
     * time so network threads can answer. After 5 s of real time, check throws
     * IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The text of the last toast: the app's toasts carry the platform toast layout. */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Runs the app's own start call from a screen (as the My tab does) and opens the activity it asked for with that Intent. */
    private fun <T : Activity> open(cls: Class<T>, start: (Context) -> Unit): T {
        // The host activity only records the Intent its start call fires. launch then builds the
        // target activity from that Intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return launch(cls, shadowOf(host).nextStartedActivity)
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent): T {
        // Fails at once if the start call targeted a different activity. After setup the main
        // looper is drained, so work posted during start-up has run.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private inline fun <reified F : Fragment> FragmentActivity.page(): F {
        // Waits until a fragment of type F has a view, so its binding can be used, then returns
        // the first fragment of that type.
        waitFor(F::class.java.simpleName) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Reads the server's users table directly. first throws if no row has that email.
     */
    private fun user(email: String) = TestServer.server.table("users").map { it.asJsonObject }.first { it["email"].asString == email }

    /** A fresh account, registered and logged in through the app's own repository, as the register page does. */
    private fun logIn(email: String, password: String): LoginUser =
        runBlocking { UserApi.login(email, AesCipher.shared.encrypt(password, "REPLACE_WITH_KEY")!!) }.data!!.also { UserSession.login(it) }

    private fun newAccount(): LoginUser {
        val email = "account${++accounts}@example.com"
        val pwd = AesCipher.shared.encrypt("secret1", "REPLACE_WITH_KEY")!!
        // The password and its repeat are the same encrypted text. The returned user becomes the
        // session without a separate login call.
        return runBlocking { UserApi.register(email, pwd, pwd) }.data!!.also { UserSession.login(it) }
    }

    @Test
    fun logInWithEmailAndPassword() {
        val screen = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }
        val login = screen.page<LoginFragment>()
        login.binding.etEmail.setText("user@example.com")
        login.binding.etPassword.setText("user123")
        login.binding.login.performClick()

        // The session is polled because it changes only after the request completes, not during
        // the click.
        waitFor("login") { UserSession.isLoggedIn }
        assertEquals("Mia", UserSession.getUser()!!.user.nickName)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun registerFromTheLoginPageLink() {
        val screen = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }
        // The register link is a span inside this hint, not a view of its own.
        val link = screen.page<LoginFragment>().binding.toRegisterHint
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val register = screen.page<RegisterFragment>()
        register.binding.emailEditText.setText("newbie@example.com")
        register.binding.passwordEditText.setText("newbie1")
        register.binding.repeatPasswordEditText.setText("newbie1")
        register.binding.registerText.performClick()

        waitFor("register") { UserSession.isLoggedIn }
        assertEquals("newbie@example.com", UserSession.getUser()!!.user.email)
        // The users table holds the typed password as plain text.
        assertEquals("newbie1", user("newbie@example.com")["password"].asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resetAForgottenPasswordWithTheEmailedCode() {
        val email = newAccount().user.email
        // The account is made and then logged out, because the reset flow starts from the login
        // page.
        UserSession.logout()
        val login = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }.page<LoginFragment>()
        login.binding.forgetPassword.performClick()
        val screen = launch(ModifyPasswordActivity::class.java, shadowOf(login.requireActivity()).nextStartedActivity)
        screen.binding.etEmail.setText(email)
        screen.binding.countdownTextView.performClick()
        waitFor("the code") { TestServer.server.lastVerificationCode(email) != null }
        // Waiting for the countdown to turn disabled as well makes sure the screen has handled the
        // send before the form is filled in.
        waitFor("the countdown") { !screen.binding.countdownTextView.isEnabled }
        screen.binding.etVerificationCode.setText(TestServer.server.lastVerificationCode(email))
        screen.binding.etPassword.setText("changed1")
        screen.binding.etConfirmPassword.setText("changed1")
        screen.binding.tvModify.performClick()

        // The reset is checked only in the server's users table.
        waitFor("the new password") { user(email)["password"].asString == "changed1" }
    }

    @Test
    fun aTokenTheServerNoLongerKnowsSendsTheUserToLogInAgain() {
        // newAccount runs first, and its user is then kept under a token the server does not know,
        // so the next authenticated request is refused.
        UserSession.login(LoginUser("expired-token", newAccount().user))
        val screen = open(UserLevelActivity::class.java) { UserLevelActivity.start(it) }

        // A refusal logs the session out, shows the login_invalid toast and opens the login screen
        // from the page that made the request.
        waitFor("the logout") { !UserSession.isLoggedIn }
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.login_invalid), android.R.id.message))
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun logOutFromTheProfile() {
        newAccount()
        val screen = open(UserInfoActivity::class.java) { UserInfoActivity.start(it) }
        screen.binding.logoutText.performClick()
        // Idling commits the dialog's fragment transaction, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        (screen.supportFragmentManager.findFragmentByTag("showLogoutHint") as ConfirmCancelDialog).binding.tvConfirm.performClick()

        assertFalse(UserSession.isLoggedIn)
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun changeTheAvatarAndTheNickname() {
        val email = newAccount().user.email
        val profile = open(UserInfoActivity::class.java) { UserInfoActivity.start(it) }
        profile.binding.avatarContainer.performClick()
        // The profile starts the picker for a result. The request keeps the Intent needed to hand
        // that result back.
        val request = shadowOf(profile).nextStartedActivityForResult
        val picker = launch(AvatarSelectActivity::class.java, request.intent)
        waitFor("the avatars") { picker.binding.rvAvatarAll.findViewHolderForAdapterPosition(0) != null }
        // The first outer row holds a nested RecyclerView for one avatar category. Position 1 in
        // it is the avatar that gets picked.
        val avatars = picker.binding.rvAvatarAll.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_avatar_category)!!
        avatars.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (picker.supportFragmentManager.findFragmentByTag("showChangeAvatarHint") as ConfirmCancelDialog).binding.tvConfirm.performClick()
        // Separately built activities do not pass results to each other, so the picker's result
        // code and Intent are delivered to the profile by hand.
        shadowOf(profile).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Picking position 1 leaves the server row with avatar-2.png.
        waitFor("the new avatar") { user(email)["avatar"].asString.endsWith("files/avatar-2.png") }

        profile.binding.nicknameContainer.performClick()
        val modify = launch(ModifyInfoActivity::class.java, shadowOf(profile).nextStartedActivity)
        modify.binding.editText.setText("Night Owl")
        // The nickname page saves from the toolbar's action text. The session, the server row and
        // the profile's label must all show the new name.
        modify.binding.toolbar.actionText.performClick()
        waitFor("the new nickname") { UserSession.getUser()!!.user.nickName == "Night Owl" }
        assertEquals("Night Owl", user(email)["nickName"].asString)
        assertEquals("Night Owl", profile.binding.nicknameText.text.toString())
    }

    /** A turned screen rebuilds the edit page from its saved state; it still knows what it edits. */
    @Test
    fun theEditPageSurvivesATurnedScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModifyInfoActivity.start(host, ModifyInfoActivity.ModifyType.MODIFY_EMAIL)
        // recreate tears the page down and builds it again. The md_modify_email title showing
        // afterwards proves that the MODIFY_EMAIL type came back.
        val page = Robolectric.buildActivity(ModifyInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate().get()
        assertEquals(app.getString(R.string.md_modify_email), page.binding.toolbar.titleText.text.toString())
    }

    @Test
    fun changeTheBoundEmailWithACodeForEachAddress() {
        val old = newAccount().user.email
        val profile = open(UserInfoActivity::class.java) { UserInfoActivity.start(it) }
        profile.binding.emailContainer.performClick()
        val screen = launch(ChangeEmailActivity::class.java, shadowOf(profile).nextStartedActivity)
        // cdtv1 is clicked before any new email is typed, so its code goes to the current address.
        screen.binding.cdtv1.performClick()
        waitFor("the first code") { TestServer.server.lastVerificationCode(old) != null }
        screen.binding.etNewEmail.setText("moved-$old")
        // cdtv2 sends to the address just typed, and each code is then looked up by its own
        // address.
        screen.binding.cdtv2.performClick()
        waitFor("the second code") { TestServer.server.lastVerificationCode("moved-$old") != null }
        screen.binding.etVerificationCode.setText(TestServer.server.lastVerificationCode(old))
        screen.binding.etPassword.setText("secret1")
        screen.binding.etNewEmailVerificationCode.setText(TestServer.server.lastVerificationCode("moved-$old"))
        screen.binding.tvSubmit.performClick()

        // The session, the server row and the profile's label all have to move to the new address.
        waitFor("the new email") { UserSession.getUser()!!.user.email == "moved-$old" }
        assertEquals("moved-$old", user("moved-$old")["email"].asString)
        assertEquals("moved-$old", profile.binding.emailText.text.toString())
    }

    @Test
    fun myLevelFromTheProfile() {
        logIn("user@example.com", "user123")
        val profile = open(UserInfoActivity::class.java) { UserInfoActivity.start(it) }
        profile.binding.levelContainer.performClick()
        val screen = launch(UserLevelActivity::class.java, shadowOf(profile).nextStartedActivity)

        waitFor("the level") { screen.binding.myLevelText.text.isNotEmpty() }
        assertEquals(UserSession.getUser()!!.user.level.toString(), screen.binding.myLevelText.text.toString())
        // The list holds one item more than the server's levels table has rows.
        assertEquals(TestServer.server.table("levels").size() + 1, screen.binding.levelList.adapter!!.itemCount)
    }

    @Test
    fun onlineDaysAndLoginLog() {
        val me = newAccount().user
        val screen = open(OnlineActivity::class.java) { OnlineActivity.start(it) }

        waitFor("the log") { screen.binding.rvLoginLog.adapter!!.itemCount > 0 }
        assertEquals(me.nickName, screen.binding.tvUserName.text.toString())
        // A fresh account counts as online on one day.
        assertEquals("1", screen.binding.tvOnlineDayCount.text.toString())
    }

    /** Each tab of my posts lists my own comments, danmaku and dynamics; I delete my dynamic. */
    @Test
    fun myPostsListMyOwnCommentsDanmakuAndDynamicsAndDeleteMyDynamic() {
        logIn("user@example.com", "user123")
        // Opens on tab 2, the dynamics tab, which is why dynamics are waited for first.
        val screen = open(UserPostActivity::class.java) { UserPostActivity.start(it, 2) }
        val comments = screen.page<UserCommentPostFragment>().binding.rvComment
        val danmaku = screen.page<UserDanmuPostFragment>().binding.recyclerView
        val dynamics = screen.page<UserDynamicPostFragment>().binding.recyclerView
        waitFor("my dynamics") { dynamics.adapter!!.itemCount > 0 }
        assertEquals(1, dynamics.adapter!!.itemCount)
        // The other tabs load when they are shown.
        screen.binding.viewPager.currentItem = 0
        waitFor("my comments") { comments.adapter!!.itemCount > 0 }
        screen.binding.viewPager.currentItem = 1
        waitFor("my danmaku") { danmaku.adapter!!.itemCount > 0 }
        // Both counts are the rows whose userId is 1002 in the server's tables, so each list must
        // match those rows exactly.
        assertEquals(TestServer.server.table("comments").count { it.asJsonObject["userId"].asString == "1002" }, comments.adapter!!.itemCount)
        assertEquals(TestServer.server.table("danmaku").count { it.asJsonObject["userId"].asString == "1002" }, danmaku.adapter!!.itemCount)
        screen.binding.viewPager.currentItem = 2

        // Measuring and laying out the list creates its row views, so the first row's delete icon
        // exists to be clicked.
        dynamics.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        dynamics.layout(0, 0, 1000, 2000)
        dynamics.getChildAt(0).findViewById<View>(R.id.iv_delete)!!.performClick()
        val page = screen.page<UserDynamicPostFragment>()
        // The dialog lives in the fragment's child manager and appears later, so the wait is for
        // its view.
        waitFor("the confirmation") { (page.childFragmentManager.findFragmentByTag("showDeleteDynamicHint") as ConfirmCancelDialog?)?.view != null }
        val confirm = page.childFragmentManager.findFragmentByTag("showDeleteDynamicHint") as ConfirmCancelDialog
        confirm.requireView().findViewById<View>(R.id.tv_confirm)!!.performClick()
        waitFor("the deletion") { dynamics.adapter!!.itemCount == 0 }
        // Post 3001 must be gone from the server's dynamics table, not only from the list.
        assertTrue(TestServer.server.table("dynamics").none { it.asJsonObject["postId"].asLong == 3001L })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndLogsNobodyIn() {
        val screen = open(LoginRegisterActivity::class.java) { LoginRegisterActivity.start(it) }
        val login = screen.page<LoginFragment>()
        login.binding.etEmail.setText("user@example.com")
        login.binding.etPassword.setText("wrong-one")
        login.binding.login.performClick()

        // The wait is for any toast at all; its text must then be the server's own message.
        waitFor("the answer") { toast() != null }
        assertEquals("Wrong e-mail or password", toast())
        assertFalse(UserSession.isLoggedIn)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aRefusedEmailChangeKeepsTheSessionAndTheAddress() {
        val old = newAccount().user.email
        val screen = open(ChangeEmailActivity::class.java) { ChangeEmailActivity.start(it) }
        // Neither code was ever requested from the server, so the server refuses the change.
        screen.binding.etVerificationCode.setText("000000")
        screen.binding.etPassword.setText("secret1")
        screen.binding.etNewEmail.setText("other-$old")
        screen.binding.etNewEmailVerificationCode.setText("000000")
        screen.binding.tvSubmit.performClick()

        waitFor("the answer") { toast() != null }
        assertEquals("The verification code is wrong or has expired", toast())
        // Both the session and the server row keep the old address, and the screen stays open.
        assertEquals(old, UserSession.getUser()!!.user.email)
        assertEquals(old, user(old)["email"].asString)
        assertFalse(screen.isFinishing)
    }
}
