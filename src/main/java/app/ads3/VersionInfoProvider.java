/*
 * A FixedProvider built around the VersionInfo passed to its constructor.
 */
package app.ads3;

public final class VersionInfoProvider extends FixedProvider<VersionInfo> {
    public VersionInfoProvider(VersionInfo value) {
        super(value);
    }
}
