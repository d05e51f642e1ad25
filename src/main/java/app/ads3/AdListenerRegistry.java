/*
 * Keeps listener registrations in a copy-on-write list, so entries can be removed while the list
 * is iterated.
 */
package app.ads3;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdListenerRegistry {
    public final CopyOnWriteArrayList<HandlerHolder> listeners = new CopyOnWriteArrayList();

    /**
     * Removes every registration whose listener is the same object, compared by identity, and
     * marks each one ready first.
     */
    public final void unregister(AdEventListener listener) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerHolder registration = (HandlerHolder) it.next();
            if (registration.listener == listener) {
                registration.ready = true;
                this.listeners.remove(registration);
            }
        }
    }
}
