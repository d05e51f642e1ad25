/*
 * Adapts a CompactMap into a Collection: iteration comes from EntrySetView.parts and the count
 * from the map's own size.
 */
package app.ads3;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The live values of a CompactMap. */
public final class ValuesView<V> extends AbstractCollection<V> {
    public final CompactMap<?, V> map;

    public ValuesView(CompactMap<?, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<V> iterator() {
        return EntrySetView.parts(this.map, false);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
