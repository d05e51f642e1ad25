package cached;

import handle.Handle;
import source.Source;

/**
 * A source that keeps the handle last made for it, so that it can be reused.
 */
public class CachedSource implements Source {
    public Handle handle;

    public Handle getHandle() {
        return handle;
    }
}
