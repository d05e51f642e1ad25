package app.ads3;

import android.content.Context;

public final class ContextHolder2 implements Provider<Context> {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
