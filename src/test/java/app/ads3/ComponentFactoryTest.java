/*
 * Checks which object each factory builds for a given case index, and that the object holds
 * exactly what its providers supplied. It also checks that the builder requires each of its
 * fields. The fixture context is a wrapper with a null base that overrides only getPackageName.
 * builder() sets a ServiceBuilder's fields directly.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;

public class ComponentFactoryTest {
    /**
     * Only getPackageName is overridden here; the wrapped base context is null.
     */
    private final Context context = new ContextWrapper(null) {
        @Override
        public String getPackageName() {
            return "com.example.app";
        }
    };
    private final VersionInfo version = new VersionInfo(3, 4, false);
    private final ModuleConfig module = new ModuleConfig();
    private final ComponentConfig config = new ComponentConfig(null, "name", null, "engine");

    @Test
    public void caseZeroHoldsAConfigWithTheVersionRequest() {
        ServiceInfo info = new ServiceInfo();
        ContextModule holder = new ContextModule(context);
        // Case index 0 builds a ResultHolder from the context module, package name, version,
        // service info and engine providers.
        ResultHolder result = (ResultHolder) new ComponentFactory(holder, new PackageNameProvider(holder),
                new VersionInfoProvider(version), () -> info, () -> "engine", 0).get();
        // The holder wraps the context, so its base context is the original one.
        assertSame(context, result.context.getBaseContext());
        assertSame(info, result.result.metadata);
        assertEquals("com.example.app", result.result.name);
        assertEquals("engine", result.result.engine);
        ProtoBuilder request = (ProtoBuilder) result.result.request;
        assertEquals(3, request.majorVersion);
        assertEquals(4, request.minorVersion);
        // The request carries major 3 and minor 4 from VersionInfo(3, 4, false), with a variant of
        // 2.
        assertEquals(2, request.variant);
    }

    @Test
    public void otherCasesAndFactoriesHoldWhatTheirProvidersGave() {
        NodeInfo node = new NodeInfo();
        Extras extras = new Extras();
        // Case 1 builds a Component holding the node and extras providers' objects.
        Component component = (Component) new ComponentFactory(() -> node, () -> context, () -> "in", () -> null, () -> extras, 1).get();
        assertSame(node, component.node);
        assertSame(extras, component.extra);

        AdLoadListener listener = new AdLoadListener(null);
        // Each ComponentFactory2 index yields a different type: 0 a ListenerEntry, 1 an
        // AdViewRenderTask, 2 a TimedSignalSource.
        assertSame(listener, ((ListenerEntry<?>) new ComponentFactory2(() -> listener, null, 0).get()).listener);
        AdViewRenderer renderer = new AdViewRenderer() {};
        AdViewRenderTask task = (AdViewRenderTask) new ComponentFactory2(() -> renderer, new VersionInfoProvider(version), 1).get();
        assertSame(renderer, task.renderer);
        assertSame(version, task.versionInfo);
        Wrapper.Handle handle = new Wrapper.Handle();
        TimedSignalSource timed = (TimedSignalSource) new ComponentFactory2(new SignalModule(new ContextModule(context)), () -> handle, 2).get();
        assertSame(context, timed.source.context);
        assertSame(handle, timed.handle);

        DelegateOptions options = new DelegateOptions();
        // ComponentFactory3 builds a DelegateFactory2 holding the name and options providers'
        // values.
        DelegateFactory2 delegate = (DelegateFactory2) new ComponentFactory3(() -> "name", () -> null, () -> context, () -> options, () -> null).get();
        assertEquals("name", delegate.name);
        assertSame(options, delegate.options);
    }

    private ServiceBuilder builder(Context context, String name, ComponentConfig config) {
        ServiceBuilder builder = new ServiceBuilder(module);
        builder.context = context;
        builder.name = name;
        builder.config = config;
        return builder;
    }

    @Test
    public void providerFactoryNamesChildComponentAfterItsParent() {
        NamedComponent parent = new NamedComponent("parent-id", null, null);
        ComponentResolver resolver = new ComponentResolver();
        ProviderFactory factory = new ProviderFactory(new ParentModule(parent), () -> resolver,
                new ComponentBuilder(builder(context, "child", config)), 1);
        NamedComponent child = (NamedComponent) factory.get();
        assertEquals("parent-id", child.identifier);
        assertSame(resolver, child.resolver);
        assertSame(module, child.config.module);
        // The child's config carries the builder's module and name.
        assertEquals("child", child.config.name);
    }

    @Test
    public void buildWithoutARequiredPartThrows() {
        // Each call leaves exactly one required field null, and build throws IllegalStateException
        // for each.
        assertThrows(IllegalStateException.class, () -> builder(null, "name", config).build());
        assertThrows(IllegalStateException.class, () -> builder(context, null, config).build());
        assertThrows(IllegalStateException.class, () -> builder(context, "name", null).build());
    }
}
