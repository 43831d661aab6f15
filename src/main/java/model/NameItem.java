package model;

/**
 * One name of a list: the name (or transliteration), its meaning, and the Arabic, empty where the
 * list has none.
 */
public final class NameItem {
    public final String name;
    public final String meaning;
    public final String arabic;

    public NameItem(String name, String meaning, String arabic) {
        this.name = name;
        this.meaning = meaning;
        this.arabic = arabic;
    }
}
