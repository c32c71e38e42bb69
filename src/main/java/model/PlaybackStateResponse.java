/*
 * Wraps a Cling TransportState in an Info whose field never changes. The state then travels
 * through the generic Response and its getValue like any other renderer answer.
 */
package model;

import org.fourthline.cling.support.model.TransportState;

/** A renderer's transport state. */
public class PlaybackStateResponse extends Response<PlaybackStateResponse.Info> {
    public PlaybackStateResponse(Info data) {
        super(data);
    }

    public static class Info {
        private final TransportState state;

        public Info(TransportState state) {
            this.state = state;
        }

        public TransportState getState() {
            return state;
        }
    }
}
