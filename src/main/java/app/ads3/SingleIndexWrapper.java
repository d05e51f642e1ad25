/*
 * IndexWrapper over a one-element index array holding i.
 */
package app.ads3;

public final class SingleIndexWrapper extends IndexWrapper {

    public SingleIndexWrapper(Host host, int i) {
        super(host, new int[]{i});
    }
}
