/*
 * Marker implementation whose target config starts null under both constructors. The Settings
 * argument is not used.
 */
package app.ads3;

public final class EmptyConfigHolder implements Marker {
    public TargetConfig target;

    public EmptyConfigHolder() {
        this.target = null;
    }
    public EmptyConfigHolder(Settings settings) {
        this.target = null;
    }
}
