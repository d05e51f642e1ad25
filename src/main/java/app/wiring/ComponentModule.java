package app.wiring;

/**
 * The module that the wiring is built for.
 */
public final class ComponentModule {
    public final String name;

    public ComponentModule(String name) {
        this.name = name;
    }
}
