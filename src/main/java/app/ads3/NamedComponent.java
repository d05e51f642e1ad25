/*
 * Bundles an identifier string with the resolver and service config that go with it; all three are
 * fixed at construction.
 */
package app.ads3;

public final class NamedComponent {
    public final String identifier;
    public final ComponentResolver resolver;
    public final ServiceConfig config;

    public NamedComponent(String identifier, ComponentResolver resolver, ServiceConfig config) {
        this.identifier = identifier;
        this.resolver = resolver;
        this.config = config;
    }
}
