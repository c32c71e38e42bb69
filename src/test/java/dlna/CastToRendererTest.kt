/*
 * Runs a whole DLNA cast under Robolectric. ClingUpnpService is bound to DlnaManager, discovery
 * announces a renderer over EventBus, and Token then sets a media URI and plays, pauses and seeks
 * on it. Controller results arrive on other threads, so every helper hands them back through a
 * LinkedBlockingQueue and waits at most 5 seconds. The manager gets its service, subscriber and
 * browse listener before start, and a chosen device before any Token call. Releasing at the end
 * ends the subscription and clears the shared registry and EventBus registration.
 */
package dlna

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import app.avtransport.AvTransportSubscriber
import app.avtransport.listener.AvTransportSubscriptionCallback
import app.avtransport.listener.ItemListener
import app.model.DlnaDevice
import app.model.ValueSource
import app.timer.RequestCallback
import com.valberex.dlna.service.ClingUpnpService
import com.welmerel.cartoon.data.event.AddDlnaDeviceEvent
import com.welmerel.cartoon.ui.activity.DlnaDeviceListener
import control.Token
import devices.DeviceRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class CastToRendererTest {

    /**
     * EventBus subscriber that queues every discovered device for the test thread to poll.
     */
    class Found {
        val devices = LinkedBlockingQueue<DlnaDevice>()

        @Subscribe
        fun onEvent(event: AddDlnaDeviceEvent) {
            devices.add(event.device)
        }
    }

    /** One controller call, waited for: true when the renderer took it. */
    private fun done(call: (ItemListener<Any>) -> Unit): Boolean {
        val result = LinkedBlockingQueue<Boolean>()
        call(object : ItemListener<Any> {
            override fun onAdded(item: ValueSource<Any>?) { result.add(true) }
            override fun onRemoved(item: ValueSource<Any>?) { result.add(false) }
        })
        // onRemoved counts as a refusal; if neither callback comes within 5 s, poll returns null
        // and the !! fails the test.
        return result.poll(5, SECONDS)!!
    }

    private fun position(token: Token) =
        LinkedBlockingQueue<Int>().also { q -> token.queryPosition { q.add(it) } }.poll(5, SECONDS)!!

    private fun state(token: Token) =
        LinkedBlockingQueue<Int>().also { q -> token.queryTransportState { q.add(it) } }.poll(5, SECONDS)!!

    /**
     * Searches Robolectric's captured log under the subscription callback's tag, retrying 50 times
     * 20 ms apart, about one second in all.
     */
    private fun logged(text: String): Boolean {
        repeat(50) {
            if (ShadowLog.getLogsForTag(AvTransportSubscriptionCallback.TAG).any { text in it.msg }) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun bindsFindsTheTvAndPlaysPausesAndSeeksOnIt() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(ClingUpnpService::class.java)
        // Robolectric does not bind services by itself; this mapping makes bindService hand the
        // connection this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ClingUpnpService::class.java), service.onBind(null))
        val found = Found().also { EventBus.getDefault().register(it) }

        // As ScreenCastActivity joins them: discovery reports to DlnaDeviceListener, binding starts the search.
        val manager = DlnaManager.getInstance()
        val browseListener = RequestCallback().apply { setListener(DlnaDeviceListener()) }
        app.bindService(Intent(app, ClingUpnpService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                manager.setService((binder as ClingUpnpService.LocalBinder).service)
                manager.setSubscriber(AvTransportSubscriber())
                manager.registry.addListener(browseListener)
                manager.start()
            }

            override fun onServiceDisconnected(name: ComponentName) = manager.setService(null)
        }, Context.BIND_AUTO_CREATE)
        // Runs the posted onServiceConnected, which wires the manager and starts discovery.
        shadowOf(Looper.getMainLooper()).idle()

        val tv = found.devices.poll(5, SECONDS)!!
        assertEquals("Living Room TV", tv.device.details.friendlyName)
        assertEquals(listOf(tv), manager.clingDeviceList!!.toList())
        manager.setDevice(tv)

        val token = Token()
        // An empty URI is refused, which the helper reports as false.
        assertFalse(done { token.setMediaUri("", it) })
        assertTrue(done { token.setMediaUri("http://media.example/files/ep1.mp4", it) })
        manager.subscribeControl(app)
        manager.subscribeService(app)
        assertEquals(1, state(token))
        // After a little over a second of playback, the reported position must have moved to at
        // least 1.
        Thread.sleep(1100)
        assertTrue(position(token) >= 1)

        assertTrue(done { token.pause(it) })
        assertEquals(2, state(token))
        assertEquals(2, token.getState())
        assertTrue(logged("TransportState=PAUSED_PLAYBACK"))
        assertTrue(done { token.seek(90, it) })
        assertEquals(90, position(token))
        assertTrue(done { token.play(it) })
        assertEquals(1, state(token))

        manager.release()
        assertTrue(logged("ended"))
        // Releases the shared registry and the EventBus subscriber, so later tests start without
        // this test's devices or listener.
        DeviceRegistry.getInstance().release()
        EventBus.getDefault().unregister(found)
    }
}
