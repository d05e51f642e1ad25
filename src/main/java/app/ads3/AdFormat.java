/*
 * Int-coded ad formats; fromValue scans values(), so 0 gives UNSPECIFIED and any other int gives
 * null.
 */
package app.ads3;

public enum AdFormat {
    UNSPECIFIED(0);

    public final int value;

    AdFormat(int value) {
        this.value = value;
    }

    public static AdFormat fromValue(int value) {
        for (AdFormat format : values()) {
            if (format.value == value) {
                return format;
            }
        }
        return null;
    }
}
