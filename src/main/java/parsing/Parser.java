/*
 * Declares a final class with no members, so it offers only what Object provides.
 */
package parsing;

public final class Parser {
}
