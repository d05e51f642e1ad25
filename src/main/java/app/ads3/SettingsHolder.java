package app.ads3;

/**
 * Holds a set of settings; Settings.DEFAULT is the shared default one.
 */
public interface SettingsHolder {
}
