/*
 * Backs a ProtobufList with an ArrayList the caller supplies; reads go straight to it, while add
 * calls ensureIsMutable first.
 */
package app.ads3;

import java.util.ArrayList;

/** A ProtobufList over an ArrayList. */
public final class ProtobufArrayList<E> extends ProtoFrozen<E> implements ProtobufList<E> {
    /**
     * A shared empty list, frozen in the static block, so any add on it throws
     * UnsupportedOperationException.
     */
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>(new ArrayList<>(0));

    static {
        EMPTY_LIST.isMutable = false;
    }

    public final ArrayList<E> elements;

    public ProtobufArrayList(ArrayList<E> elements) {
        // The list is stored, not copied, so later changes to it show through this wrapper.
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        this.elements.add(index, element);
    }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The copy is a new mutable list; capacity only presizes it, so a value below the size
        // just lets addAll grow it, and a negative value makes ArrayList throw.
        ArrayList<E> copy = new ArrayList<>(capacity);
        copy.addAll(this.elements);
        return new ProtobufArrayList<>(copy);
    }
}
