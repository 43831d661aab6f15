package app.fields;

import app.encoders.FieldName;

/**
 * The two fields a Map.Entry is written with.
 */
public final class MapEntryFields {
    public static final FieldName key = new FieldName("key");
    public static final FieldName value = new FieldName("value");

    private MapEntryFields() {
    }
}
