/*
 * Supplies a new app.wiring.Timer on every get(), so no two callers share a timer through it.
 */
package timing;

import app.wiring.Timer;
import inject.Provider;

public final class TimerProvider implements Provider<Timer> {
    public static final TimerProvider INSTANCE = new TimerProvider();

    @Override
    public Timer get() {
        return new Timer();
    }
}
