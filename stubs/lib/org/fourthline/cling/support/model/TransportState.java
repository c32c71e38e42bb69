// Stand-in for Cling's org.fourthline.cling.support.model.TransportState (cling-support): the UPnP transport states
// the renderer stand-in takes.
package org.fourthline.cling.support.model;

/**
 * Cling also has TRANSITIONING, RECORDING, PAUSED_RECORDING and CUSTOM.
 */
public enum TransportState {
    STOPPED,
    PLAYING,
    PAUSED_PLAYBACK,
    NO_MEDIA_PRESENT
}
