package app.ads3;

import androidx.annotation.Nullable;

/**
 * An ad failure: its code, message and the failure that caused it.
 */
public final class AdErrors {
    public final int code;
    public final String message;
    @Nullable
    public final AdErrors cause;

    public AdErrors(int code, String message, @Nullable AdErrors cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static AdErrors create(int code, String message, @Nullable AdErrors cause) {
        return new AdErrors(code, message, cause);
    }
}
