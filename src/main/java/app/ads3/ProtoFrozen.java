package app.ads3;

import java.util.AbstractList;

/** A message list that can be frozen; a frozen list refuses changes. */
public abstract class ProtoFrozen<E> extends AbstractList<E> {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
