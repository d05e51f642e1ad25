/*
 * A shared stateless provider that creates a new Resolver on each get call.
 */
package app.wiring;

import inject.Provider;

public final class DefaultResolverProvider implements Provider<Resolver> {
    public static final DefaultResolverProvider INSTANCE = new DefaultResolverProvider();

    @Override
    public Resolver get() {
        return new Resolver();
    }
}
