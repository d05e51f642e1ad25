/*
 * Builder for AdEventRecord messages, seeded from AdEventRecord's default instance.
 */
package app.ads3;

public final class AdEventBuilder extends Builder<AdEventRecord, AdEventBuilder> {
    public AdEventBuilder(BuilderMarker marker) {
        super(AdEventRecord.getDefaultInstance());
    }
}
