package app.encoders;

/**
 * A value that cannot be encoded: a map key that is not a String, or a type with no encoder.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
