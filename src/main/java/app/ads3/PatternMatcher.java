/*
 * Serves two roles over one target: a matcher that treats it as an input format, and a query that
 * delivers it as a loaded ad.
 */
package app.ads3;

public final class PatternMatcher implements Matcher, Query {
    public final Object target;

    public PatternMatcher(Object target) {
        this.target = target;
    }

    /**
     * Three-way result: 1 if the candidate supports the format, 0 if not, and -1 if the check
     * throws FormatQueryException.
     */
    @Override
    public final int matches(Object obj) {
        InputFormat format = (InputFormat) target;
        FormatCandidate candidate = (FormatCandidate) obj;
        try {
            if (candidate.supports(format)) {
                return 1;
            }
            return 0;
        } catch (FormatQueryException e) {
            return -1;
        }
    }

    @Override
    public final void apply(Object obj) {
        LoadedAd ad = (LoadedAd) target;
        ((LoadedAdListener) obj).onAdLoaded(ad);
    }
}
