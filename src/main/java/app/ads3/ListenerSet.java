/*
 * Wraps a listener set as given, without copying it.
 */
package app.ads3;

import java.util.Set;

public final class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }
}
