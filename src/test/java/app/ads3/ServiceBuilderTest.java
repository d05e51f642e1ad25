package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;

public class ServiceBuilderTest {
    private final ModuleConfig module = new ModuleConfig();
    private final Context context = new ContextWrapper(null);
    private final ComponentConfig config = new ComponentConfig(null, "name", null, "engine");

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
        assertSame(context, child.config.context);
        assertEquals("child", child.config.name);
        assertSame(config, child.config.config);
    }

    @Test
    public void buildWithoutARequiredPartThrows() {
        assertThrows(IllegalStateException.class, () -> builder(null, "name", config).build());
        assertThrows(IllegalStateException.class, () -> builder(context, null, config).build());
        assertThrows(IllegalStateException.class, () -> builder(context, "name", null).build());
    }
}
