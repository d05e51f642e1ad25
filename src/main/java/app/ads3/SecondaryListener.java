/*
 * A method-free interface, usable only as a type.
 */
package app.ads3;

public interface SecondaryListener {
}
