/*
 * Holds a list of futures; the list reference is final, but its contents are not.
 */
package app.ads3;

import java.util.List;

public final class ResultBundle {
    public final List<ListenableFuture<?>> futures;

    public ResultBundle(List<ListenableFuture<?>> futures) {
        this.futures = futures;
    }
}
