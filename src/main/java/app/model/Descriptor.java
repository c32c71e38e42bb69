package app.model;

import lookup.Lookup;
import source.Source;

/**
 * Model item that refers to a source, optionally with a lookup and a name.
 *
 * @see source.Source
 * @see lookup.Lookup
 */
public class Descriptor implements Marker<Source> {
    public Source source;
    public Lookup lookup;
    public String name;

    public Descriptor(Source source, Lookup lookup, String name) {
        this.source = source;
        this.lookup = lookup;
        this.name = name;
    }

    /**
     * Leaves lookup and name null; only the three-argument constructor sets them.
     */
    public Descriptor(Source source) {
        this.source = source;
    }
}
