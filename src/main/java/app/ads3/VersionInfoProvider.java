package app.ads3;

public final class VersionInfoProvider implements Provider<VersionInfo> {
    public final VersionInfo versionInfo;

    public VersionInfoProvider(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public VersionInfo provide() {
        return versionInfo;
    }

    @Override
    public VersionInfo get() {
        return versionInfo;
    }
}
