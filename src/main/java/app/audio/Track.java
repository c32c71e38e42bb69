package app.audio;

/**
 * A track, the value of a TrackItem.
 */
public class Track {
}
