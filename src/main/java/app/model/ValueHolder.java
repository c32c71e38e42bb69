/*
 * Carries a Source with either a typed value or a lookup and name, depending on the constructor
 * used.
 */
package app.model;

import lookup.Lookup;
import source.Source;

public class ValueHolder<T> implements Marker<T> {
    public Source source;
    public Lookup lookup;
    public String name;
    public T value;

    public ValueHolder(Source source, T value) {
        this.source = source;
        this.value = value;
    }

    public ValueHolder(Source source, Lookup lookup, String name) {
        this.source = source;
        this.lookup = lookup;
        this.name = name;
    }

    /**
     * Null unless the holder was built with the source-and-value constructor.
     */
    public T getValue() {
        return this.value;
    }

    public ValueHolder(Source source) {
        this.source = source;
    }
}
