/*
 * A SettingsList builder whose constructor starts it from SettingsList.getDefaultInstance().
 */
package app.ads3;

public final class SettingsListBuilder extends Builder<SettingsList, SettingsListBuilder> {
    public SettingsListBuilder(BuilderMarker marker) {
        super(SettingsList.getDefaultInstance());
    }
}
