/*
 * Holds a Clock and an Android Context together; both are final and set at construction.
 */
package app.ads3;

import android.content.Context;

public final class ContextSignalSource {
    public final Clock clock;
    public final Context context;

    public ContextSignalSource(Clock clock, Context context) {
        this.clock = clock;
        this.context = context;
    }
}
