package app.encoders;

import java.io.IOException;

/**
 * The value sink of a ValueEncoder.
 */
public interface ScalarWriter {
    ScalarWriter writeBoolean(boolean value) throws IOException;

    ScalarWriter writeString(String value) throws IOException;
}
