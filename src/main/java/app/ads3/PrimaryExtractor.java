/*
 * A final Extractor implementation that adds no members of its own.
 */
package app.ads3;

public final class PrimaryExtractor implements Extractor {
}
