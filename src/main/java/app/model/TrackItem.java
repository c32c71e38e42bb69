/*
 * Specializes ValueHolder to Track values, forwarding each constructor's arguments unchanged to
 * the matching ValueHolder constructor.
 */
package app.model;

import app.audio.Track;
import lookup.Lookup;
import source.Source;

public class TrackItem extends ValueHolder<Track> {
    public TrackItem(Source source, Lookup lookup, String label) {
        super(source, lookup, label);
    }

    public TrackItem(Source source, Track value) {
        super(source, value);
    }
}
