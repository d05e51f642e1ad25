package app.ads3;

/**
 * Turns an input into a future of the output.
 */
public interface Transformer {
    ListenableFuture apply(Object input) throws Exception;
}
