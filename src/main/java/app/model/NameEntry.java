package app.model;

import java.util.List;

/**
 * A group of names under one title, such as the names starting with "A".
 */
public final class NameEntry {
    public final String title;
    public final List names;

    public NameEntry(String title, List names) {
        this.title = title;
        this.names = names;
    }
}
