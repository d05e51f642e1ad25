/*
 * Builds one of three kinds of object from three providers, chosen by variant. Variants 0 and any
 * value other than 1 wrap a primary or secondary listener with a direct executor, depending on a
 * registered flag. Variant 1 builds a NamedComponent from a parent identifier, a resolver and a
 * built component.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Supplier {
    // Selects which object this factory builds.
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Both the first and third providers are queried before the flag is checked, so
                // both are invoked even though only one listener is kept.
                PrimaryListener primaryListener = (PrimaryListener) this.firstProvider.get();
                Executor executor = DirectExecutor.INSTANCE;
                Preconditions.checkNotNull(executor);
                SecondaryListener secondaryListener = (SecondaryListener) this.thirdProvider.get();
                Flag flag = Flags.USE_SECONDARY_LISTENER;
                return FlagRegistry.INSTANCE.flags.get(flag).booleanValue() ? new ListenerEntry<>(secondaryListener, executor) : new ListenerEntry<>(primaryListener, executor);
            case 1:
                // Here firstProvider and thirdProvider are cast directly rather than queried
                // through get. They must be a ParentModule and a ComponentBuilder, or a
                // ClassCastException is thrown.
                String identifier = ((ParentModule) this.firstProvider).parent.identifier;
                ComponentResolver resolver = (ComponentResolver) this.secondProvider.get();
                return new NamedComponent(identifier, resolver, ((ComponentBuilder) this.thirdProvider).build());
            default:
                // Same selection as variant 0, but with the event-listener types.
                PrimaryEventListener primaryEventListener = (PrimaryEventListener) this.firstProvider.get();
                Executor eventExecutor = DirectExecutor.INSTANCE;
                Preconditions.checkNotNull(eventExecutor);
                SecondaryEventListener secondaryEventListener = (SecondaryEventListener) this.thirdProvider.get();
                Flag eventFlag = Flags.USE_SECONDARY_LISTENER;
                return FlagRegistry.INSTANCE.flags.get(eventFlag).booleanValue() ? new ListenerEntry<>(secondaryEventListener, eventExecutor) : new ListenerEntry<>(primaryEventListener, eventExecutor);
        }
    }
}
