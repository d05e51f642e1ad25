/*
 * Gathers the context, name and ComponentConfig through public fields. build() checks that each of
 * these three has been set, then combines them with the parent ModuleConfig from the constructor
 * into a ServiceConfig.
 */
package app.ads3;

import android.content.Context;

public final class ServiceBuilder {
    public Context context;
    public String name;
    public final ModuleConfig module;
    public ComponentConfig config;

    public final ServiceConfig build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.name, String.class);
        Preconditions.checkBuilderRequirement(this.config, ComponentConfig.class);
        return new ServiceConfig(this.module, this.context, this.name, this.config);
    }

    public ServiceBuilder(ModuleConfig parent) {
        this.module = parent;
    }
}
