package app.ads3;

import android.content.Context;

public final class ContextHolder2 extends FixedProvider<Context> {
    public ContextHolder2(Context value) {
        super(value);
    }

    public Context getContext() {
        return value;
    }
}
