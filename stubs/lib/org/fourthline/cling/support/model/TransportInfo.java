// Stand-in for Cling's org.fourthline.cling.support.model.TransportInfo (cling-support): the transport state.
package org.fourthline.cling.support.model;

public class TransportInfo {
    private final TransportState currentTransportState;

    public TransportInfo(String currentTransportState) {
        // Unknown names throw here; Cling maps them to CUSTOM.
        this.currentTransportState = TransportState.valueOf(currentTransportState);
    }

    public TransportState getCurrentTransportState() {
        return currentTransportState;
    }
}
