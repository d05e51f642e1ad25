/*
 * Returns the same ComponentModule, fixed at construction, on each get; a null module is returned
 * as null.
 */
package app.wiring;

import inject.Provider;

public final class ModuleProvider implements Provider<ComponentModule> {
    public final ComponentModule module;

    public ModuleProvider(ComponentModule module) {
        this.module = module;
    }

    @Override
    public ComponentModule get() {
        return module;
    }
}
