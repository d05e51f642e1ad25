/*
 * Builds one of three objects chosen by kind. Kind 0 wraps a load listener with DefaultClock. Kind
 * 1 builds an AdViewRenderTask from a renderer and a VersionInfo. Any other kind builds a
 * ContextSignalSource and wraps it in a TimedSignalSource.
 */
package app.ads3;

import java.util.Objects;

public final class ComponentFactory2 implements Supplier {
    public final Provider primary;
    public final Provider secondary;
    public final int kind;

    public ComponentFactory2(Provider primary, Provider secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                AdLoadListener adLoadListener = (AdLoadListener) primary.get();
                Clock clock = DefaultClock.INSTANCE;
                Preconditions.checkNotNull(clock);
                return new ListenerEntry<>(adLoadListener, clock);
            case 1:
                AdViewRenderer adViewRenderer = (AdViewRenderer) primary.get();
                // For kind 1, secondary is cast straight to VersionInfoProvider, so any other
                // provider type fails with ClassCastException.
                VersionInfo versionInfo = (VersionInfo) ((VersionInfoProvider) secondary).get();
                return new AdViewRenderTask(adViewRenderer, versionInfo);
            default:
                // Here primary itself is cast to SignalModule rather than asked for a value, and
                // its contextProvider must be a ContextModule.
                SignalModule signalModule = (SignalModule) primary;
                Objects.requireNonNull(signalModule);
                Clock clock2 = DefaultClock.INSTANCE;
                Preconditions.checkNotNull(clock2);
                ContextSignalSource contextSignalSource = new ContextSignalSource(clock2, ((ContextModule) signalModule.contextProvider).getContext());
                Wrapper.Handle handle = (Wrapper.Handle) secondary.get();
                // The context source is wrapped with the fixed value 10000 and the handle obtained
                // from secondary.
                return new TimedSignalSource(contextSignalSource, 10000, handle);
        }
    }
}
