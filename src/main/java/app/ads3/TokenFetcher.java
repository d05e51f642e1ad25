/*
 * Wraps the stored token in an already completed future, then passes it through two FutureHelper
 * stages running on the executor.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class TokenFetcher implements SignalSource<TokenSignal> {
    public final Executor executor;
    public final String token;

    public TokenFetcher(Executor executor, String token) {
        this.executor = executor;
        this.token = token;
    }

    @Override
    public final ListenableFuture<TokenSignal> fetch() {
        ListenableFuture value = FutureHelper.immediateValueFuture(this.token);
        // The first stage is FutureHelper.catching with TokenSignalMapper.INSTANCE. Its result
        // then goes to catchingWithClass with Throwable.class and a TokenFetchFallback bound to
        // this fetcher.
        return FutureHelper.catchingWithClass(FutureHelper.catching(value, TokenSignalMapper.INSTANCE, this.executor), Throwable.class, new TokenFetchFallback(this), this.executor);
    }
}
