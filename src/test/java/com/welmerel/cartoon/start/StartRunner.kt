/*
 * Walks the app's start-up as a person would and saves what each step shows. After launch it waits
 * for the agreement dialog, saves the splash screen and the dialog, and taps agree. It then keeps
 * starting whichever activity the app asks for next, lets each settle, and saves it together with
 * every dialog fragment it holds. The loop ends when no new activity is started within 10 s.
 */
package com.welmerel.cartoon.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.welmerel.cartoon.TestServer
import com.zaldaria.cartoon.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"), not part of the test run: starts the API server stand-in,
 * launches the app from its launcher activity, accepts the privacy agreement as a person would,
 * follows each screen it reaches until it settles, and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    /**
     * A relative path, so the files land under the directory the run starts in.
     */
    private val out = File("target/screens").apply { mkdirs() }
    /**
     * Numbers the images in the order they are taken: 01-SplashActivity.png, then
     * 02-AgreementHintDialog.png.
     */
    private var shot = 0

    @Test
    fun start() {
        println("API server stand-in at ${TestServer.server.baseUrl()}")
        var activity: Activity = Launcher.launch()
        // Returns only once the fragment is found, so agreement is never null below.
        val agreement = Launcher.waitFor {
            (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("showPrivacyAcceptedHint") as DialogFragment?
        }
        save(activity, null, "SplashActivity")
        save(activity, agreement, "AgreementHintDialog")
        // The dialog's view may be created after the fragment is found, so the agree button is
        // waited for too.
        Launcher.waitFor { agreement.view?.findViewById<View>(R.id.tv_agree) }.performClick()
        while (true) {
            val next = try {
                Launcher.nextStarted(10_000)
            } catch (e: IllegalStateException) {
                break
            }
            activity = Launcher.start(next)
            settle()
            // shortClassName such as ".MainActivity" becomes "MainActivity".
            save(activity, null, next.component!!.shortClassName.substringAfterLast('.'))
            val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                .filterIsInstance<DialogFragment>()
            dialogs.forEach { save(activity, it, it.javaClass.simpleName) }
        }
        println("Screens saved in ${out.absolutePath}")
    }

    /** Lets the screen load what it asks the server for, its clock running too (delayed posts such as a list's auto-refresh). */
    private fun settle() {
        val until = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < until) {
            // Each round moves the looper's clock 50 ms and sleeps 20 ms of real time, so up to
            // 150 rounds in 3 s advance it by up to about 7.5 s.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun save(activity: Activity, dialog: DialogFragment?, name: String) {
        val screen = activity.window.decorView
        // A window that was never laid out reports 0, so a 320 × 470 screen is assumed.
        val width = screen.width.takeIf { it > 0 } ?: 320
        val height = screen.height.takeIf { it > 0 } ?: 470
        // A dialog's own content, as wide as the screen allows and as tall as it needs.
        val view = dialog?.view ?: screen
        if (dialog != null) {
            // EXACTLY fixes the width and AT_MOST caps the height, so on a 320 × 470 screen a
            // dialog is 320 wide and at most 470 tall.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
            // Layout gives the view the width and height that the bitmap below is sized from.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // createBitmap rejects a zero size, so each side is at least one pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // With shot at 2 before the increment, the name becomes 03-MainActivity.png.
        val file = File(out, "%02d-%s.png".format(++shot, name))
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }
}
