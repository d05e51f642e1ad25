/*
 * Static helpers that build futures from other futures. Each transform or catch helper creates a
 * derived future and registers it as a listener on its input, so it runs when the input completes,
 * passing the executor through Listeners.wrap. The class also creates one shared QueryInfoCache
 * under the class lock on first request. Its instance methods supply two key factories, release a
 * move checker and start a named worker thread. A shared instance and a two-worker pool are
 * created when the class loads.
 */
package app.ads3;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.zzt;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public final class FutureHelper implements Matcher, ConfigSource, ProtoSource {		
	/**
	 * The task goes to the executor at once, and the same object is returned as the future, so the
	 * callable may already be running when the caller receives it.
	 */
	public static final ListenableFuture immediateFuture(final AsyncCallable callable, final Executor executor) {
		AsyncCallableFuture task = new AsyncCallableFuture(callable);
		executor.execute(task);
		return task;
	}
	
	public static final ListenableFuture transformWithClass(final ListenableFuture fin, final Class inputType, final Function func, final Executor executor) {
		TransformingFuture transform = new TransformingFuture(fin, inputType, func);
		// The derived future is both the listener and the object handed to Listeners.wrap with the
		// executor.
		fin.addListener(transform, Listeners.wrap(executor, transform));
	  return transform;
	}
	
	public static final ListenableFuture catching(final ListenableFuture in, final Function func, final Executor executor) {
		Objects.requireNonNull(func);
		CatchingFuture future = new CatchingFuture(in, func);
		in.addListener(future, Listeners.wrap(executor, future));
	  return future;
	}
	
	public static final ListenableFuture transform(final ListenableFuture in, final Transformer transformer, final Executor executor) { 
		// Here only the executor is null-checked, whereas catching checks the function.
		Objects.requireNonNull(executor);
		TransformFuture transform = new TransformFuture(in, transformer);
		in.addListener(transform, Listeners.wrap(executor, transform));
    return transform;
	}

	public static final ListenableFuture withTimeout(final ListenableFuture fin, final long time, final TimeUnit units, final ScheduledExecutorService service) {		
	  // An input that is already done is returned as is, with no timer scheduled.
	  if (fin.isDone()) {
	    return fin;
	  } else {
	    TimeoutFuture future = new TimeoutFuture(fin);
	    TimeoutTask timeout = new TimeoutTask(future);
	    // The timer handle is stored on the returned future, and the same timeout task is also
	    // added to the input with the direct executor, so it runs when time runs out and also when
	    // the input completes.
	    future.scheduledTimeout = service.schedule(timeout, time, units);
	    fin.addListener(timeout, DirectExecutor.INSTANCE);
		
	    return future;
	  }
	}

	
	public static final ListenableFuture catchingWithClass(final ListenableFuture in, final Class inputType, final Transformer transformer, final Executor executor) {
	  CatchingWithClassFuture future = new CatchingWithClassFuture(in, inputType, transformer);
	  in.addListener(future, Listeners.wrap(executor, future));
	  return future;
	}
	
	public static final Object getDone(final Future future) throws ExecutionException {
		// A pending future raises IllegalStateException instead of blocking.
		if (future.isDone()) {
			return ValueEquality.getValue(future);
		} else {
			throw new IllegalStateException(Preconditions.format("Future was expected to be done: %s", future));
		}
	}
	
	public static final ListenableFuture immediateFailedFuture(final Throwable error) {
		Objects.requireNonNull(error);
		return new FailedFuture(error);
	}
	
	@GuardedBy("FutureHelper.class")
	public static QueryInfoCache queryInfoCache;
	public static final FutureHelper instance;
	public static final WorkerPool executor;
	
	@Nullable
	public static QueryInfoCache getInstance(final Context context) {
		synchronized (FutureHelper.class) {
			// Created only on the first call; the context from that call is the one passed to
			// QueryInfoRequest, and later contexts are ignored.
			if (queryInfoCache == null) {
				QueryInfoFactory factory = Sdk.instance.queryFactory;
				VersionSettings settings = new VersionSettings();
				Objects.requireNonNull(factory);
				queryInfoCache = (QueryInfoCache) new QueryInfoRequest(context, settings).create(context, false);
			}
			
			return queryInfoCache;
		}
	}

	
	public static final SuccessfulFutures allFutures(final Iterable fins) {
		Objects.requireNonNull(fins);
		// The iterable is cast to Collection, so an Iterable that is not a Collection throws
		// ClassCastException.
		ImmutableList list = ImmutableList.copyOf((Collection) fins);
		
	  return new SuccessfulFutures(true, list);
	}
	
	public static final Object getUnchecked(final Future fut)  {
		try {
			return ValueEquality.getValue(fut);
		} catch (ExecutionException executionException) {
			Throwable cause = executionException.getCause();
			// Error causes and all other causes are wrapped in different unchecked types, so
			// callers need not handle ExecutionException.
			if (cause instanceof Error) {
				throw new WrappedError((Error) cause);
			} else {
				throw new WrappedException(cause);
			}
		}
	}
	
	public static final ListenableFuture immediateValueFuture(final Object value) {
		// Null maps to the shared ImmediateValue.NULL rather than a new object.
		if (value == null) {
			return ImmediateValue.NULL;
		} else {
		  return new ImmediateValue(value);
		}
	}
	
	public static final void addCallback(final ListenableFuture fin, final FutureCallback cb, final Executor executor) {
		Objects.requireNonNull(cb);
		fin.addListener(new CallbackRunner(fin, cb), executor);
	}
	
	@SafeVarargs
	public static final SuccessfulFutures allAsList(final ListenableFuture...inputs) {	
		// The varargs array is cloned first, so the caller changing its array later cannot affect
		// the list.
		Object[] copy = inputs.clone();
		int length = copy.length;
		ObjectArrays.checkElementsNotNull(copy, length);
		ImmutableList list = ImmutableList.fromArray(copy, length);
		
	  return new SuccessfulFutures(true, list);
	}
	
	@Override
	public KeyFactory[] getKeyFactories() {
		
		PrimaryKeyFactory primary = new PrimaryKeyFactory();
		BackupKeyFactory backup = new BackupKeyFactory();
		
		return new KeyFactory[]{primary, backup};
	}
	
	@Override
	public void release(Object caller) {
		// The caller must be an ImplementedMoveChecker or the cast throws.
		ImplementedMoveChecker checker = (ImplementedMoveChecker) caller;
		checker.release();
	}
	
	@Override
	public void startThread(String threadName) {
		new WorkerThread(threadName).start();
	}
	
	public FutureHelper() {}
	
	public FutureHelper(final ThreadChecker checker) {
		this();
	}
	
	public FutureHelper(final boolean flag) {}
	
	public static final boolean dispatch(@Nullable final Notifier notifier, @Nullable final Payload payload, String... assets) {
		// A null payload returns false without notifying.
		if (payload == null) {
			return false;
		} else {
		  notifier.notify(payload, zzt.zzA().if__2(), assets);
		  return true;
		}			
	}
	
	static {
		instance = new FutureHelper();
		executor = new WorkerPool(2);
	}
}
