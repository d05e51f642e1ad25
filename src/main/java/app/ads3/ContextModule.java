/*
 * A FixedProvider of an Android Context; getContext returns the same value as get().
 */
package app.ads3;

import android.content.Context;

public final class ContextModule extends FixedProvider<Context> {
    public ContextModule(Context value) {
        super(value);
    }

    public Context getContext() {
        return value;
    }
}
