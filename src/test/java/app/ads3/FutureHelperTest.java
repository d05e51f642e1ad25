/*
 * Covers FutureHelper's future combinators plus small scheduling, token, cookie and loading
 * classes. The tests share a direct executor, a one-thread scheduled executor and a scheduler
 * whose time comes from the now array. A recorder logs each callback result into events.
 */
package app.ads3;

import static app.ads3.FutureHelper.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureHelperTest {
    private static final Executor DIRECT = Runnable::run;
    private final List<String> events = new ArrayList<>();
    /**
     * A mutable clock in milliseconds, read by the scheduler, so tests advance time by adding to
     * it.
     */
    private final long[] now = {1000};
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    private final DelayedTaskScheduler scheduler = new DelayedTaskScheduler(executor, () -> now[0]);
    private final FutureCallback recorder = new FutureCallback() {
        public void onSuccess(Object result) { events.add("ok:" + result); }
        public void onFailure(Throwable throwable) { events.add("fail:" + throwable.getMessage()); }
    };

    @After
    public void stop() {
        executor.shutdownNow();
        // FlagRegistry is shared, so the cookie URL set in backgroundTasks is reset for later
        // tests.
        FlagRegistry.INSTANCE.flags.set(CookieKeys.cookieUrl, "");
    }

    private static Object outcome(ListenableFuture future) throws Exception {
        try {
            // Waits at most five seconds, then returns the value or the failure's cause.
            return future.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void transformsCatchingsAndTimeout() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // The value is computed only when the queued task runs, which happens on the next line.
        var two = immediateFuture(() -> immediateValueFuture(2), queued::add);
        queued.get(0).run();
        assertEquals(6, transform(two, x -> immediateValueFuture((int) x * 3), DIRECT).get());
        // catching applies its function to a successful value (2 + 1 = 3), and on a failed future
        // it passes the failure through unchanged.
        assertEquals(3, catching(two, x -> (int) x + 1, DIRECT).get());
        var failure = new IllegalStateException("bad");
        var failed = immediateFailedFuture(failure);
        assertSame(failure, outcome(catching(failed, x -> 0, DIRECT)));
        // catchingWithClass recovers only when the failure matches the class; with
        // TimeoutException the original failure stays.
        assertSame(failure, catchingWithClass(failed, IllegalStateException.class, t -> immediateValueFuture(t), DIRECT).get());
        assertSame(failure, outcome(catchingWithClass(failed, TimeoutException.class, t -> null, DIRECT)));
        // transformWithClass maps a matching failure to the function's value.
        assertEquals(0, transformWithClass(failed, RuntimeException.class, t -> 0, DIRECT).get());
        var slow = new ResultFutureBase<>();
        // The timeout fails the result with TimeoutException and also cancels the input future.
        assertTrue(outcome(withTimeout(slow, 10, TimeUnit.MILLISECONDS, executor)) instanceof TimeoutException);
        assertThrows(CancellationException.class, () -> slow.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void allFuturesCallbacksAndDoneReads() throws Exception {
        var late = new ResultFutureBase<>();
        var all = allFutures(asList(late, immediateValueFuture("b")));
        late.set("a");
        // Results keep input order, although the first input completed last.
        assertEquals(asList("a", "b"), all.get());
        var error = new Exception();
        // One failed input fails the whole list while the other input is still pending.
        assertSame(error, outcome(allAsList(new ResultFutureBase<>(), immediateFailedFuture(error))));
        addCallback(immediateValueFuture(1), recorder, DIRECT);
        addCallback(immediateFailedFuture(new Exception("e")), recorder, DIRECT);
        assertTrue(dispatch((payload, time, assets) -> events.add(assets[0]), new Payload() {}, "asset"));
        // dispatch returns true when it has a listener, which receives the assets, and false
        // without one.
        assertFalse(dispatch(null, null));
        assertEquals(asList("ok:1", "fail:e", "asset"), events);
        assertThrows(IllegalStateException.class, () -> getDone(new ResultFutureBase<>()));
        // getUnchecked wraps an Error in WrappedError and a checked exception in WrappedException.
        assertThrows(WrappedError.class, () -> getUnchecked(immediateFailedFuture(new AssertionError())));
        assertThrows(WrappedException.class, () -> getUnchecked(immediateFailedFuture(new Exception())));
    }

    @Test
    public void chainRunsInOrder() {
        var runner = new ChainRunner(DIRECT);
        var chain = new ChainedCallback(runner, recorder);
        var first = new ResultFutureBase<>();
        var second = new ResultFutureBase<>();
        chain.onSuccess(new ResultBundle(asList(first, second)));
        second.set("second");
        first.setException(new Exception("first"));
        chain.onSuccess(new ResultBundle(null));
        chain.onFailure(new Exception("none"));
        // Results are reported in list order, so the first future's failure comes before the
        // second's earlier success. A null list reports null.
        assertEquals(asList("fail:first", "ok:second", "ok:null", "fail:none"), events);
        // The runner is released once the chain has finished.
        assertTrue(runner.released);
    }

    @Test
    public void tokenOrFallback() throws Exception {
        assertEquals("t", ((TokenSignal) new TokenFetcher(DIRECT, "t").fetch().get()).token);
        int[] calls = {0};
        Executor rejectOnce = r -> { if (calls[0]++ == 0) throw new RejectedExecutionException(); r.run(); };
        // When the executor rejects the first task, fetch completes with a null token instead of
        // failing.
        assertNull(((TokenSignal) new TokenFetcher(rejectOnce, "t").fetch().get()).token);
        assertSame(EmptySignal.INSTANCE, EmptySupplier.INSTANCE.fetch().get());
    }

    @Test
    public void taskRunnerDispatches() {
        Object[] seen = new Object[2];
        // Case 2 hands the exception to a failure listener; the expected string joins its code and
        // message.
        new TaskRunner(new AdLoadException("no fill"), 2).apply((AdFailureListener) error -> seen[0] = error.code + error.message);
        AdEventData data = new AdEventData() {};
        new TaskRunner(data, 0).apply((AdEventListener) event -> seen[1] = event);
        assertArrayEquals(new Object[]{"12no fill", data}, seen);
    }

    @Test
    public void pauseAndResume() {
        var runner = new TaskRunner(new AdRefreshController(scheduler), 1);
        scheduler.scheduleAfterMillis(60_000);
        now[0] += 20_000;
        // At 20 s into a 60 s delay, zzbv cancels the pending task.
        runner.zzbv();
        assertTrue(scheduler.pendingTask.isCancelled());
        now[0] += 5_000;
        runner.zzbw();
        // zzbw, 5 s later, schedules the remaining 60,000 - 20,000 = 40,000 ms from the current
        // time, so the paused 5 s isn't counted.
        assertEquals(now[0] + 40_000, scheduler.scheduledAtMillis);
    }

    @Test
    public void schedulerFires() throws Exception {
        var fired = new CountDownLatch(1);
        scheduler.entries.add(new ListenerEntry<>(fired::countDown, null));
        scheduler.scheduleAfterMillis(10);
        assertTrue(fired.await(5, TimeUnit.SECONDS));
        now[0] += 1_000;
        scheduler.scheduleAfterSeconds(10);
        var tenSeconds = scheduler.pendingTask;
        // A later request doesn't replace a sooner pending task.
        scheduler.scheduleAfterSeconds(30);
        assertSame(tenSeconds, scheduler.pendingTask);
        // A sooner request cancels the pending task and takes its place.
        scheduler.scheduleAfterSeconds(5);
        assertTrue(tenSeconds.isCancelled());
    }

    @Test
    public void backgroundTasks() {
        assertEquals("r", new BackgroundTask(new AdRequestHolder("r"), 0).call());
        // Case 1 returns "" for a null source and, once the cookie URL flag is set, the cookie
        // stored for that URL.
        assertEquals("", new BackgroundTask(null, 1).call());
        FlagRegistry.INSTANCE.flags.set(CookieKeys.cookieUrl, "https://example.com");
        CookieManager.getInstance().setCookie("https://example.com", "id=7");
        assertEquals("id=7", new BackgroundTask(CookieManager.getInstance(), 1).call());
        var holder = new WebViewHolder();
        holder.cookieLock.cachedValue = "c";
        assertEquals("c", ((CookieResult) new BackgroundTask(holder, 2).call()).cookie);
        // An expiry of 1 second is already past, so the cached value is replaced by "{}" and the
        // cookie comes back empty.
        holder.cookieLock.expiresAtSeconds = 1;
        assertEquals("", ((CookieResult) new BackgroundTask(holder, 2).call()).cookie);
        assertEquals("{}", holder.cookieLock.cachedValue);
    }

    @Test
    public void threadNamesAndContentLoader() throws Exception {
        var factory = new GadsThreadFactory();
        // Thread names count up from gads-1 within one factory.
        assertEquals("gads-1gads-2", factory.newThread(null).getName() + factory.newThread(null).getName());
        assertNull(NullCallable.INSTANCE.call());
        var loader = new ContentLoaderFactory(null, null, Runnable::run, null, null, null, null);
        var response = new AdResponse(null, null, new ContentInfo("html"));
        // canHandle requires content info on the response, and loadAd resolves to that content.
        assertTrue(loader.canHandle(null, response));
        assertFalse(loader.canHandle(null, new AdResponse(null, null, null)));
        assertEquals("html", loader.loadAd(null, response).get().content);
    }
}
