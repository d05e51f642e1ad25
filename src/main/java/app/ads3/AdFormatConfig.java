package app.ads3;

import android.content.Context;

/** The preload settings of one ad format, read from the flags when its loader is built. */
public final class AdFormatConfig {
    public final Context context;
    public final AdFormatType type;
    public final int maxSize;
    public final int minSize;
    public final int timeoutMillis;
    public final String mode;
    public final String policy;
    public final String strategy;

    public AdFormatConfig(Context context, AdFormatType type, int maxSize, int minSize, int timeoutMillis, String mode, String policy, String strategy) {
        this.context = context;
        this.type = type;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.timeoutMillis = timeoutMillis;
        this.mode = mode;
        this.policy = policy;
        this.strategy = strategy;
    }
}
