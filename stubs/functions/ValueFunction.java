// ValueFunction: a one-argument function; stand-in for the library's function type.
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
