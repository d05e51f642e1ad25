/*
 * Holds a module config, a context, a name and a component config, all in final fields that the
 * single constructor sets.
 */
package app.ads3;

import android.content.Context;

public final class ServiceConfig {
    public final ModuleConfig module;
    public final Context context;
    public final String name;
    public final ComponentConfig config;

    public ServiceConfig(ModuleConfig module, Context context, String name, ComponentConfig config) {
        this.module = module;
        this.context = context;
        this.name = name;
        this.config = config;
    }
}
