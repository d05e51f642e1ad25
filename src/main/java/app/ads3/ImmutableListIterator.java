package app.ads3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an empty list.
 */
public final class ImmutableListIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
