/*
 * Bundles, in final fields, an event context, an input format, a DRM session reference and an int
 * track type as one event's data.
 */
package app.ads3;

public final class InputFormatEvent {
    public final EventContext context;
    public final InputFormat inputFormat;
    public final DrmSessionReference drmSessionReference;
    public final int trackType;

    public InputFormatEvent(EventContext context, InputFormat inputFormat, DrmSessionReference drmSessionReference, int trackType) {
        this.context = context;
        this.inputFormat = inputFormat;
        this.drmSessionReference = drmSessionReference;
        this.trackType = trackType;
    }
}
