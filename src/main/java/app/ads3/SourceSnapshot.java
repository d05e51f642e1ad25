package app.ads3;

/**
 * One media source of the playlist, with the timeline it last reported.
 */
public final class SourceSnapshot {
    public MediaTimeline timeline;
}
