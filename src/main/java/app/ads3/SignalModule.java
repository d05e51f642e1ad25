/*
 * Provides a Context by asking the wrapped provider on every get call, keeping no copy between
 * calls.
 */
package app.ads3;

import android.content.Context;

public final class SignalModule implements Provider<Context> {
    public final Provider<Context> contextProvider;

    public SignalModule(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
        return contextProvider.get();
    }
}
