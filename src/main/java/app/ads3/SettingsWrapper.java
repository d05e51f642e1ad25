/*
 * Wraps a PipelineSettings in a final field fixed at construction.
 */
package app.ads3;

public final class SettingsWrapper {
    public final PipelineSettings settings;

    public SettingsWrapper(PipelineSettings settings) {
        this.settings = settings;
    }
}
