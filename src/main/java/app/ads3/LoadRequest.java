package app.ads3;

/** An ad request for the loading engine, stamped with its format config before it is loaded. */
public final class LoadRequest {
    public final AdConfig config;
    public AdFormatConfig formatConfig;

    public LoadRequest(AdConfig config) {
        this.config = config;
    }
}
