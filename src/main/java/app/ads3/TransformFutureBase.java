package app.ads3;

import java.util.concurrent.ExecutionException;

/**
 * A future derived from an input once that completes. Without a failure type the function maps
 * the input's value and a failure passes through; with one it maps a failure of that type and a
 * value passes through. A Function gives the result itself, a Transformer a future of it.
 */
public class TransformFutureBase extends ResultFutureBase<Object> implements Runnable {
    public final ListenableFuture input;
    public final Class failureType;
    public final Object function;

    public TransformFutureBase(ListenableFuture input, Class failureType, Object function) {
        this.input = input;
        this.failureType = failureType;
        this.function = function;
    }

    @Override
    public final void run() {
        Object value = null;
        Throwable failure = null;
        try {
            value = ValueEquality.getValue(input);
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (RuntimeException e) {
            failure = e;
        }
        if (failureType == null ? failure != null : !failureType.isInstance(failure)) {
            if (failure == null) {
                set(value);
            } else {
                setException(failure);
            }
            return;
        }
        Object argument = failureType == null ? value : failure;
        try {
            if (function instanceof Function) {
                set(((Function) function).apply(argument));
            } else {
                setFuture(((Transformer) function).apply(argument));
            }
        } catch (Throwable e) {
            setException(e);
        }
    }
}
