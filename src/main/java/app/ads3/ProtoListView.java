package app.ads3;

import java.util.AbstractList;

/** A read-only view of a ProtoList whose ints the converter turns into elements. */
public final class ProtoListView<T> extends AbstractList<T> {
    public final ProtoList list;
    public final Converter<Integer, T> converter;

    public ProtoListView(ProtoList list, Converter<Integer, T> converter) {
        this.list = list;
        this.converter = converter;
    }

    @Override
    public T get(int index) {
        return this.converter.convert(this.list.get(index));
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
