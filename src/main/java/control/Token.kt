/*
 * Each public action finds the chosen renderer's AVTransport service, wraps a cling action
 * callback around the caller's listener and hands it to DlnaManager's control point. Setting a URI
 * chains straight into play, so the listener hears only about the play that follows. The state
 * field is written by queryTransportState and setPlaybackState and read through getState; play,
 * pause, stop and seek do not update it.
 */
package control

import app.avtransport.listener.ItemListener
import constants.ServiceTypes
import dlna.DlnaManager
import model.Response
import org.fourthline.cling.controlpoint.ActionCallback
import org.fourthline.cling.model.ModelUtil
import org.fourthline.cling.model.action.ActionInvocation
import org.fourthline.cling.model.message.UpnpResponse
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo
import org.fourthline.cling.support.avtransport.callback.Pause
import org.fourthline.cling.support.avtransport.callback.Play
import org.fourthline.cling.support.avtransport.callback.Seek
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI
import org.fourthline.cling.support.avtransport.callback.Stop
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportInfo
import org.fourthline.cling.support.model.TransportState

/**
 * Plays on the renderer chosen in DlnaManager through its AVTransport service. Callbacks arrive off the main
 * thread: onAdded with the action's invocation on success, onRemoved with the error text on failure.
 * State: 1 playing, 2 paused, 3 stopped, 5 no media; it starts at 3 and follows queryTransportState.
 */
class Token {

    /**
     * Volatile because cling callbacks write it on their own threads while callers read it
     * elsewhere.
     */
    @Volatile
    private var state = 3

    fun getState(): Int = state

    /**
     * Stores the number as given; the next queryTransportState overwrites it with the renderer's
     * reported state.
     */
    fun setPlaybackState(state: Int) {
        this.state = state
    }

    /** Sends the URI to the renderer, then starts it. */
    fun setMediaUri(url: String, callback: ItemListener<Any>?) {
        // With no renderer chosen, or one without AVTransport, the listener fails at once on the
        // calling thread and nothing is sent.
        val service = avTransport() ?: return fail(callback, "no renderer chosen")
        execute(object : SetAVTransportURI(service, url) {
            // The URI's own success is not reported; play's result, success or failure, is what
            // the listener receives.
            override fun success(invocation: ActionInvocation) = play(callback)
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    fun play(callback: ItemListener<Any>?) {
        val service = avTransport() ?: return fail(callback, "no renderer chosen")
        execute(object : Play(service) {
            override fun success(invocation: ActionInvocation) = succeed(callback, invocation)
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    fun pause(callback: ItemListener<Any>?) {
        val service = avTransport() ?: return fail(callback, "no renderer chosen")
        execute(object : Pause(service) {
            override fun success(invocation: ActionInvocation) = succeed(callback, invocation)
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    fun stop(callback: ItemListener<Any>?) {
        val service = avTransport() ?: return fail(callback, "no renderer chosen")
        execute(object : Stop(service) {
            override fun success(invocation: ActionInvocation) = succeed(callback, invocation)
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    /** Moves to the given second of the track. */
    fun seek(seconds: Int, callback: ItemListener<Any>?) {
        val service = avTransport() ?: return fail(callback, "no renderer chosen")
        // The seconds go out as an hours:minutes:seconds string, so 125 seeks to 2 minutes 5
        // seconds.
        execute(object : Seek(service, ModelUtil.toTimeString(seconds.toLong())) {
            override fun success(invocation: ActionInvocation) = succeed(callback, invocation)
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) =
                fail(callback, defaultMsg)
        })
    }

    /** Reports the position in seconds; nothing on failure. */
    fun queryPosition(onPosition: (Int) -> Unit) {
        // Unlike the control actions, a missing renderer or a failed query reports nothing at all.
        val service = avTransport() ?: return
        execute(object : GetPositionInfo(service) {
            override fun received(invocation: ActionInvocation, positionInfo: PositionInfo) =
                onPosition(positionInfo.trackElapsedSeconds.toInt())
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) {}
        })
    }

    /** Reads the renderer's transport state, keeps it as this controller's state and reports it. */
    fun queryTransportState(onState: (Int) -> Unit) {
        val service = avTransport() ?: return
        execute(object : GetTransportInfo(service) {
            override fun received(invocation: ActionInvocation, transportInfo: TransportInfo) {
                setPlaybackState(
                    when (transportInfo.currentTransportState) {
                        TransportState.PLAYING -> 1
                        TransportState.PAUSED_PLAYBACK -> 2
                        TransportState.NO_MEDIA_PRESENT -> 5
                        else -> 3
                    }
                )
                // Reports the value just stored, so getState and onState agree until the next
                // write.
                onState(state)
            }
            override fun failure(invocation: ActionInvocation, operation: UpnpResponse?, defaultMsg: String) {}
        })
    }

    /**
     * Null when no renderer is chosen or it offers no AVTransport service.
     */
    private fun avTransport() =
        DlnaManager.getInstance().getDevice()?.device?.findService(ServiceTypes.SERVICE_TYPE)

    private fun execute(callback: ActionCallback) {
        val controlPoint = DlnaManager.getInstance().getControlPoint()
        // Without a bound service the callback's failure runs synchronously here with no response,
        // so listeners hear about it on the calling thread.
        if (controlPoint == null) callback.failure(callback.actionInvocation, null, "no UPnP service bound")
        else controlPoint.execute(callback)
    }

    /**
     * Success wraps the completed invocation in a Response; fail wraps only the message.
     */
    private fun succeed(callback: ItemListener<Any>?, invocation: ActionInvocation) {
        callback?.onAdded(Response<Any>(invocation))
    }

    private fun fail(callback: ItemListener<Any>?, message: String) {
        callback?.onRemoved(Response<Any>(message))
    }
}
