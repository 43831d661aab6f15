package app.encoders;

/**
 * Writes a value's fields to an ObjectWriter; the caller opens and closes the object.
 */
public interface ObjectEncoder extends Encoder {
}
