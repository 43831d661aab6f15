package app.encoders;

/**
 * Writes a value as one bare value to a ScalarWriter.
 */
public interface ValueEncoder extends Encoder {
}
