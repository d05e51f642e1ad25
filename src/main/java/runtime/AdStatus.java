package runtime;

/**
 * Whether the config flow found the app enabled (STATUS_APP 0).
 */
public final class AdStatus {
    public boolean enabled;
}
