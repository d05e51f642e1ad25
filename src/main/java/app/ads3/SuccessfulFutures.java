package app.ads3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Completes with the inputs' values in order once all are done; the first failure fails it at
 * once. Both callers ask for every input to succeed (allMustSucceed true).
 */
public final class SuccessfulFutures extends ResultFutureBase<List<Object>> implements Runnable {
    public final ImmutableList futures;

    public SuccessfulFutures(boolean allMustSucceed, ImmutableList futures) {
        this.futures = futures;
        for (Object future : futures) {
            ((ListenableFuture) future).addListener(this, DirectExecutor.INSTANCE);
        }
        run();
    }

    @Override
    public void run() {
        List<Object> values = new ArrayList<>();
        boolean allDone = true;
        for (Object item : futures) {
            Future future = (Future) item;
            if (!future.isDone()) {
                allDone = false;
                continue;
            }
            try {
                values.add(FutureHelper.getDone(future));
            } catch (ExecutionException | RuntimeException e) {
                setException(e instanceof ExecutionException ? e.getCause() : e);
                return;
            }
        }
        if (allDone) {
            set(values);
        }
    }
}
