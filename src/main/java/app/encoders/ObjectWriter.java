package app.encoders;

import java.io.IOException;

/**
 * The field sink of an ObjectEncoder.
 */
public interface ObjectWriter {
    ObjectWriter add(FieldName fieldName, Object value) throws IOException;

    ObjectWriter addBoolean(FieldName fieldName, boolean value) throws IOException;

    ObjectWriter addDouble(FieldName fieldName, double value) throws IOException;

    ObjectWriter addInt(FieldName fieldName, int value) throws IOException;

    ObjectWriter addLong(FieldName fieldName, long value) throws IOException;
}
