/*
 * Holds one payload object, set once at construction.
 */
package app.ads3;

public final class FirstConfig {
    public final Object payload;

    public FirstConfig(Object payload) {
        this.payload = payload;
    }
}
