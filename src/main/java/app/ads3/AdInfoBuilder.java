/*
 * Builder for AdInfoMessage messages, seeded from AdInfoMessage's default instance.
 */
package app.ads3;

public final class AdInfoBuilder extends Builder<AdInfoMessage, AdInfoBuilder> {
    public AdInfoBuilder(BuilderMarker marker) {
        super(AdInfoMessage.getDefaultInstance());
    }
}
