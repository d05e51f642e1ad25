/*
 * An abstract base class with no members of its own.
 */
package app.ads3;

public abstract class ComponentBase {
}
