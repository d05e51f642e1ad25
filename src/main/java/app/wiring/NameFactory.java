/*
 * Reads the name of ModuleProvider's module on each get; a null module throws
 * NullPointerException.
 */
package app.wiring;

import inject.Provider;

public final class NameFactory implements Provider<String> {
    private final ModuleProvider module;

    public NameFactory(ModuleProvider module) {
        this.module = module;
    }

    @Override
    public String get() {
        return module.get().name;
    }
}
