package handle;

import cached.CachedSource;

/**
 * A handle on a source. Mode 1 serves a plain source once; mode 2 is made for a cached source,
 * which keeps it and may hand the same handle out again.
 */
public class Handle<T> {
    public final T source;
    public final int mode;

    public Handle(T source, int mode) {
        this.source = source;
        this.mode = mode;
        if (mode == 2 && source instanceof CachedSource) {
            ((CachedSource) source).handle = this;
        }
    }

    public boolean isReusable() {
        return mode == 2;
    }
}
