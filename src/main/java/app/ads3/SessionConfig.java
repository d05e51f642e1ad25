/*
 * Pairs an input format with the shared Settings.DEFAULT settings, which every instance holds.
 */
package app.ads3;

public final class SessionConfig {
    public final InputFormat config;
    public final SettingsHolder defaultSettings = Settings.DEFAULT;

    public SessionConfig(InputFormat config) {
        this.config = config;
    }
}
