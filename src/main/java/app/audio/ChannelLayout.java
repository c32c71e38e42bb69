/*
 * Abstract base that holds a channel layout's descriptive data in public, mutable fields, with
 * plain getters over them. Two layouts are equal only when their runtime classes match and their
 * names are equal; all other fields are ignored, and hashCode uses the name alone to stay
 * consistent with that.
 */
package app.audio;

import app.model.Descriptor;
import app.model.Marker;
import java.util.ArrayList;
import java.util.List;

public abstract class ChannelLayout {

    public String name;
    public List<Descriptor> entries = new ArrayList<>();
    public String title;
    public String shortName;
    public String description;
    public boolean enabled = true;
    public Marker marker;
    public Label position;
    public List<Object> extras = new ArrayList<>();
    public List<Object> labels;

    /**
     * The no-argument constructor leaves name null, so equals and hashCode throw
     * NullPointerException until a name is set.
     */
    public ChannelLayout() {
        labels = new ArrayList<>();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public List<Descriptor> getEntries() {
        return entries;
    }

    public String getTitle() {
        return title;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Reads through getEntries so a subclass override is honoured; returns null for an empty list
     * instead of throwing.
     */
    public Descriptor getFirstLabel() {
        return getEntries().size() > 0 ? getEntries().get(0) : null;
    }

    public String getDescription() {
        return description;
    }

    public Label getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelLayout that = (ChannelLayout) o;
        if (!name.equals(that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * The lists are stored as given, so the caller and this object share them.
     */
    public ChannelLayout(String name, String title, String shortName, String description, boolean enabled, Marker marker, Label position, List<Descriptor> entries, List<Object> extras, List<Object> labels) {
        this.name = name;
        this.title = title;
        this.shortName = shortName;
        this.description = description;
        this.enabled = enabled;
        this.marker = marker;
        this.position = position;
        this.entries = entries;
        this.extras = extras;
        this.labels = labels;
    }


    /**
     * Label wraps a single string value.
     */
    public static class Label {

        public String value;

        public Label(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
