/*
 * Immutable pair of a sizing config and a request string; SizeConfig keeps the fluid flag with the
 * base and maximum sizes.
 */
package app.ads3;

import android.util.Size;

/** The ad response for a mediation adapter, with the banner's sizing. */
public final class AdPayload {
    public final SizeConfig config;
    /**
     * Kept as a plain String; nothing here parses it.
     */
    public final String request;

    public AdPayload(SizeConfig config, String request) {
        this.config = config;
        this.request = request;
    }

    public static final class SizeConfig {
        public final boolean fluid;
        public final Size baseSize;
        public final Size maxSize;

        public SizeConfig(boolean fluid, Size baseSize, Size maxSize) {
            this.fluid = fluid;
            this.baseSize = baseSize;
            this.maxSize = maxSize;
        }
    }
}
