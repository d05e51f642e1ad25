/*
 * A Matcher with one constant, COMPLETED, which calls onCompleted on the Listener it is applied
 * to.
 */
package app.ads3;

public enum Events implements Matcher {
    COMPLETED;

    @Override
    public void apply(Object listener) {
        ((Listener) listener).onCompleted();
    }
}
