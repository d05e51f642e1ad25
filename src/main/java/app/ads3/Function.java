/*
 * An untyped single-method transform from one object to another.
 */
package app.ads3;

public interface Function {
    Object apply(Object input);
}
