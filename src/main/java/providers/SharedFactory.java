package providers;

import app.wiring.ComponentModule;
import app.wiring.Handler;
import app.wiring.Reader;
import app.wiring.State;
import app.wiring.Writer;
import inject.Provider;

/**
 * Builds one product from one provider. The typed null array only picks the constructor, and so
 * the product: char[] a Handler, short[] a Writer, none a Reader, byte[] the deferred view.
 */
public final class SharedFactory implements Provider {
    private final Provider source;
    private final int kind;

    private SharedFactory(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public SharedFactory(Provider module, char[] unused) {
        this(module, 0);
    }

    public SharedFactory(Provider state, short[] unused) {
        this(state, 1);
    }

    public SharedFactory(Provider state) {
        this(state, 2);
    }

    public SharedFactory(Provider deferred, byte[] unused) {
        this(deferred, 3);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new Handler((ComponentModule) source.get());
            case 1:
                return new Writer((State) source.get());
            case 2:
                return new Reader((State) source.get());
            default:
                // The deferred provider is handed on unresolved, as a view of what it will give.
                return source;
        }
    }
}
