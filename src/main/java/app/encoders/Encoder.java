package app.encoders;

import java.io.IOException;

/**
 * Writes a value to a sink: an ObjectWriter for an ObjectEncoder, a ScalarWriter for a
 * ValueEncoder.
 */
public interface Encoder {
    void encode(Object value, Object sink) throws IOException;
}
