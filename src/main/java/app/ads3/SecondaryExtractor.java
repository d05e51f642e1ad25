/*
 * Implements Extractor with an empty body, adding no state or behavior of its own.
 */
package app.ads3;

public final class SecondaryExtractor implements Extractor {
}
