/*
 * Records only whether release() has been called; once set, the flag is never cleared.
 */
package app.ads3;

public class ImplementedMoveChecker {
    public boolean released;

    public void release() {
        released = true;
    }
}
