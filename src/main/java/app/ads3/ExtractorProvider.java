/*
 * Returns an array of Extractor objects through createExtractors.
 */
package app.ads3;

public interface ExtractorProvider {
    Extractor[] createExtractors();
}
