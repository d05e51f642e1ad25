package app.ads3;

import java.util.Arrays;

/**
 * The periods of several timelines, one after another.
 */
public final class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline... timelines) {
        super(Arrays.stream(timelines).flatMapToLong(timeline -> Arrays.stream(timeline.periodOffsetsUs)).toArray());
        this.timelines = timelines;
    }
}
