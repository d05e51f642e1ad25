/*
 * An Extractor that adds no members of its own.
 */
package app.ads3;

public final class FinalExtractor implements Extractor {
}
