package app.ads3;

import java.util.concurrent.Executor;

public final class TokenFetcher implements SignalSource<TokenSignal> {
    public final Executor executor;
    public final String token;

    public TokenFetcher(Executor executor2, String str) {
        this.executor = executor2;
        this.token = str;
    }

    @Override
    public final ListenableFuture<TokenSignal> fetch() {
        ListenableFuture immediateValueFuture = FutureHelper.immediateValueFuture(this.token);
        Executor executor2 = this.executor;
        return FutureHelper.catchingWithClass(FutureHelper.catching(immediateValueFuture, TokenSignalMapper.INSTANCE, executor2), Throwable.class, new TokenFetchFallback(this), executor2);
    }
}
