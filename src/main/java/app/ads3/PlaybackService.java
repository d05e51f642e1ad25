/*
 * Groups what playback work runs with: the request scope, an Android Context, a scheduled
 * executor, a Clock for time and an int parallelism. All five are fixed at construction.
 */
package app.ads3;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class PlaybackService {
    public final RequestScope scope;
    public final Context context;
    public final ScheduledExecutorService executor;
    public final Clock clock;
    public final int parallelism;

    public PlaybackService(RequestScope scope, Context context, ScheduledExecutorService executor, Clock clock, int parallelism) {
        this.scope = scope;
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.parallelism = parallelism;
    }
}
