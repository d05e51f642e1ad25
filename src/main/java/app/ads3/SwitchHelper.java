/*
 * Holds one int index, fixed at construction.
 */
package app.ads3;

public final class SwitchHelper {
    public final int index;

    public SwitchHelper(int index) {
        this.index = index;
    }
}
