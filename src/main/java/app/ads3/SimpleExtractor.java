/*
 * Implements Extractor with no body of its own and adds no state.
 */
package app.ads3;

public final class SimpleExtractor implements Extractor {
}
