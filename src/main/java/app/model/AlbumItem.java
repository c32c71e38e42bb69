/*
 * Specializes ValueHolder to Album values; each constructor passes its arguments unchanged to the
 * matching ValueHolder constructor.
 */
package app.model;

import app.audio.Album;
import lookup.Lookup;
import source.Source;

public class AlbumItem extends ValueHolder<Album> {
    public AlbumItem(Source source) {
        super(source);
    }

    public AlbumItem(Source source, Lookup lookup, String label) {
        super(source, lookup, label);
    }

    public AlbumItem(Source source, Album value) {
        super(source, value);
    }
}
