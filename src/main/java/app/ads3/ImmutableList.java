/*
 * A read-only list over an array. copyOf and fromArray copy the elements, so later changes to the
 * source do not show, while the constructor keeps the array it is given. Since add, set and remove
 * are not overridden, AbstractList makes them throw UnsupportedOperationException.
 */
package app.ads3;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

public final class ImmutableList extends AbstractList<Object> {
    public final Object[] items;

    public ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(Collection collection) {
        Object[] copy = collection.toArray();
        ObjectArrays.checkElementsNotNull(copy, copy.length);
        return fromArray(copy, copy.length);
    }

    public static ImmutableList fromArray(Object[] array, int length) {
        return new ImmutableList(Arrays.copyOf(array, length));
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
