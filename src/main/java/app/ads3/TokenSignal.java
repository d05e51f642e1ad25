/*
 * Holds one token string, which is null when a fetch failed.
 */
package app.ads3;

import androidx.annotation.Nullable;

public final class TokenSignal {
    @Nullable
    public final String token;

    public TokenSignal(@Nullable String token) {
        this.token = token;
    }
}
