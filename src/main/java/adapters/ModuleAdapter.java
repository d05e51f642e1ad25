package adapters;

import inject.Provider;

/**
 * Hands on the module that the given provider holds; the short[] only picks this constructor.
 */
public final class ModuleAdapter implements Provider {
    private final Provider module;

    public ModuleAdapter(Provider module, short[] unused) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.get();
    }
}
