package app.wiring;

import java.util.List;

import inject.DelegateProvider;
import inject.Provider;

/**
 * Builds one product from two providers. The typed null array only picks the constructor, and so
 * the product: short[] the State, char[] the Cache, int[] the Filter, byte[] the Monitor, none the
 * pair of the two values.
 */
public final class PairFactory implements Provider {
    private final Provider first;
    private final Provider second;
    private final int kind;

    private PairFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public PairFactory(Provider module, Provider handler, short[] unused) {
        this(module, handler, 0);
    }

    public PairFactory(Provider module, Provider timer, char[] unused) {
        this(module, timer, 1);
    }

    public PairFactory(Provider state, Provider deferred, int[] unused) {
        this(state, deferred, 2);
    }

    public PairFactory(Provider module, Provider state, byte[] unused) {
        this(module, state, 3);
    }

    public PairFactory(Provider logger, ModuleProvider module) {
        this(logger, module, 4);
    }

    @Override
    public Object get() {
        List<Object> values = DelegateProvider.valuesOf(first, second);
        switch (kind) {
            case 0:
                return new State((ComponentModule) values.get(0), (Handler) values.get(1));
            case 1:
                return new Cache((ComponentModule) values.get(0), (Timer) values.get(1));
            case 2:
                return new Filter((State) values.get(0), (Provider) values.get(1));
            case 3:
                return new Monitor((ComponentModule) values.get(0), (State) values.get(1));
            default:
                return values;
        }
    }
}
