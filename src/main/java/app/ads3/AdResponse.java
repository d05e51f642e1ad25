/*
 * Immutable trio of render config, details and content info, each set once in the constructor.
 */
package app.ads3;

/**
 * One ad's part of a server response.
 */
public final class AdResponse {
    public final RenderConfig renderConfig;
    public final Details details;
    public final ContentInfo contentInfo;

    public AdResponse(RenderConfig renderConfig, Details details, ContentInfo contentInfo) {
        this.renderConfig = renderConfig;
        this.details = details;
        this.contentInfo = contentInfo;
    }

    /**
     * Holds the ad's payload as a raw string; no parsing happens here.
     */
    public static final class Details {
        public final String payload;

        public Details(String payload) {
            this.payload = payload;
        }
    }
}
