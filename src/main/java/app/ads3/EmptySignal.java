/*
 * Offers one shared instance as INSTANCE and carries no state.
 */
package app.ads3;

public final class EmptySignal {
    public static final EmptySignal INSTANCE = new EmptySignal();
}
