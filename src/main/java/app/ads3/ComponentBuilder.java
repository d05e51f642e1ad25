/*
 * Adapts a ServiceBuilder to Provider<ServiceConfig>. Each get() goes through build(), which calls
 * builder.build() again every time.
 */
package app.ads3;

public final class ComponentBuilder implements Provider<ServiceConfig> {
    public final ServiceBuilder builder;

    public ComponentBuilder(ServiceBuilder builder) {
        this.builder = builder;
    }

    public ServiceConfig build() {
        return builder.build();
    }

    @Override
    public ServiceConfig get() {
        return build();
    }
}
