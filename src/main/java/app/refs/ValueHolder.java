/*
 * Abstract base holding a lastAccess long for subclasses.
 */
package app.refs;

public abstract class ValueHolder {
    public long lastAccess;
}
