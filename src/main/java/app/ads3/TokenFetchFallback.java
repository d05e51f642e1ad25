package app.ads3;

/**
 * A failed fetch gives a signal without a token.
 */
public final class TokenFetchFallback implements Transformer {
    public final TokenFetcher fetcher;

    public TokenFetchFallback(TokenFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public ListenableFuture apply(Object failure) {
        AdLogger.warn("Token fetch failed.", (Throwable) failure);
        return FutureHelper.immediateValueFuture(new TokenSignal(null));
    }
}
