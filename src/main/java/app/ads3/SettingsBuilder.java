package app.ads3;

public final class SettingsBuilder extends Builder<Settings, SettingsBuilder> {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public SettingsBuilder(BuilderMarker marker) {
        super(Settings.getDefaultInstance());
    }

    public final SettingsBuilder build() {
        // Work on a private copy once the instance has been handed out.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        Settings.resetFields(this.instance);
        return this;
    }
}
