// Stand-in for Cling's org.fourthline.cling.support.model.PositionInfo (cling-support): the playback position.
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.ModelUtil;

public class PositionInfo {
    private final String relTime;

    public PositionInfo(String relTime) {
        this.relTime = relTime;
    }

    public long getTrackElapsedSeconds() {
        // Cling also returns 0 for "NOT_IMPLEMENTED"; this stub parses it.
        return relTime == null ? 0 : ModelUtil.fromTimeString(relTime);
    }
}
