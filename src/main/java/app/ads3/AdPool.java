package app.ads3;

/** The preloaded ads of one format; config is null for formats that are not preloaded. */
public final class AdPool {
    public final AdFormatConfig config;

    public AdPool(AdFormatConfig config) {
        this.config = config;
    }
}
