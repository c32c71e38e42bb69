/*
 * Calls each library helper and the telephony helper on real platform objects under Robolectric.
 * Each check confirms that the platform value comes back unchanged: toolbar title margins, IME
 * hint locales, the accessibility timeout, a content length above the Int range, and the data
 * network type.
 */
package com.google.android.material

import android.Manifest
import android.content.Context
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import android.widget.EditText
import android.widget.Toolbar
import app.telephony.TelephonyUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import com.google.android.material.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as MarginBottom
import com.google.android.material.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as MarginTop
import com.google.android.material.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as MarginEnd
import com.google.android.material.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as MarginStart
import com.google.android.material.snackbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as SnackbarTimeout
import com.google.android.material.timepicker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as ImeLocales
import com.king.app.updater.http.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 as ContentLength

/** The platform calls that the library helpers and the telephony helper pass through. */
@RunWith(RobolectricTestRunner::class)
class OutlineHelpersTest {

    /**
     * The application context is enough, because none of these checks need an activity window.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun toolbarHelpersEachReadTheirOwnTitleMargin() {
        // setTitleMargin takes start, top, end and bottom in that order, so the distinct values 1
        // to 4 show whether each helper reads its own side.
        val toolbar = Toolbar(context).apply { setTitleMargin(1, 2, 3, 4) }
        val read = listOf(MarginStart.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(toolbar), MarginTop.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(toolbar),
            MarginEnd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(toolbar), MarginBottom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(toolbar))
        assertEquals(listOf(1, 2, 3, 4), read)
    }

    @Test
    fun editTextAndAccessibilityHelpersReachThePlatform() {
        val editText = EditText(context)
        ImeLocales.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(editText, LocaleList.forLanguageTags("fr"))
        // LocaleList compares by content, so a freshly built list for the same tag matches the one
        // stored on the EditText.
        assertEquals(LocaleList.forLanguageTags("fr"), editText.imeHintLocales)
        val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // With no accessibility timeout preference set, the platform recommends the timeout it was
        // given, so 5000 comes back.
        assertEquals(5000, SnackbarTimeout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            accessibility, 5000, AccessibilityManager.FLAG_CONTENT_TEXT))
    }

    @Test
    fun contentLengthPastTwoGigabytesIsKept() {
        val connection = object : HttpURLConnection(URL("http://updates.invalid/app.apk")) {
            // Only the lowercase header name gets an answer. 3000000000 is above Int.MAX_VALUE
            // (2147483647), so only a Long read keeps it whole.
            override fun getHeaderField(name: String?) = if (name == "content-length") "3000000000" else null
            // connect, disconnect and usingProxy are abstract in HttpURLConnection, and the empty
            // bodies keep the test off the network.
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }
        assertEquals(3_000_000_000L, ContentLength.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(connection))
    }

    @Test
    fun networkTypeIsTheDataNetworkType() {
        // Reading the data network type needs READ_PHONE_STATE on newer platform levels, so the
        // permission is granted first.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE)
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, TelephonyUtils.getNetworkType(telephony))
    }
}
